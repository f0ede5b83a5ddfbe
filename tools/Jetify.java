import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Build tool (run by tools/prepare.sh): copies the classes of library jars that were compiled
 * against the old Android support library into an output folder, with their references to the
 * support classes pointed at the AndroidX ones the app uses.
 * Usage: java -cp asm.jar:asm-commons.jar tools/Jetify.java OUTDIR JAR...
 */
public class Jetify {
    static final String[][] PREFIXES = {
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v7/app/", "androidx/appcompat/app/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/annotation/", "androidx/annotation/"},
    };

    public static void main(String[] args) throws IOException {
        Path out = Paths.get(args[0]);
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                for (String[] p : PREFIXES) {
                    if (name.startsWith(p[0])) return p[1] + name.substring(p[0].length());
                }
                return name;
            }
        };
        for (int i = 1; i < args.length; i++) {
            try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[i]))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    if (e.isDirectory()) continue;
                    byte[] bytes = in.readAllBytes();
                    if (e.getName().endsWith(".class")) {
                        ClassReader reader = new ClassReader(bytes);
                        ClassWriter writer = new ClassWriter(0);
                        reader.accept(new ClassRemapper(writer, remapper), 0);
                        bytes = writer.toByteArray();
                    }
                    Path target = out.resolve(e.getName());
                    Files.createDirectories(target.getParent());
                    Files.write(target, bytes);
                }
            }
        }
    }
}
