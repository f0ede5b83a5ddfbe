/*
 * Rewrites the classes of library jars so that their references to old support library types name
 * AndroidX types instead, and writes every jar entry into an output folder. main builds an ASM
 * Remapper over PREFIXES. It reads each jar named after the output folder, sends .class entries
 * through a ClassRemapper into a ClassWriter, and copies all other entries byte for byte. An entry
 * whose path is already in the output folder, from an earlier jar or an earlier run, is
 * overwritten.
 */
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
    /**
     * Pairs of old prefix and new prefix, tried in order with the first match winning, so exact
     * class names must come before the package prefixes that would also catch them. Pairs that map
     * a name to itself keep that class out of a broader prefix:
     * "android/support/customtabs/ICustomTabs" stays as it is instead of becoming
     * "androidx/browser/customtabs/ICustomTabs".
     */
    static final String[][] PREFIXES = {
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/NotificationCompat", "androidx/core/app/NotificationCompat"},
        {"android/support/v4/app/ShareCompat", "androidx/core/app/ShareCompat"},
        {"android/support/v4/app/LoaderManager", "androidx/loader/app/LoaderManager"},
        {"android/support/v4/app/INotificationSideChannel", "android/support/v4/app/INotificationSideChannel"},
        {"android/support/v4/content/AsyncTaskLoader", "androidx/loader/content/AsyncTaskLoader"},
        {"android/support/v4/content/Loader", "androidx/loader/content/Loader"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/content/LocalBroadcastManager", "androidx/localbroadcastmanager/content/LocalBroadcastManager"},
        {"android/support/v4/graphics/drawable/DrawableCompat", "androidx/core/graphics/drawable/DrawableCompat"},
        {"android/support/v4/util/ArrayMap", "androidx/collection/ArrayMap"},
        {"android/support/v4/util/ArraySet", "androidx/collection/ArraySet"},
        {"android/support/v4/util/LruCache", "androidx/collection/LruCache"},
        {"android/support/v4/util/SimpleArrayMap", "androidx/collection/SimpleArrayMap"},
        {"android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"},
        {"android/support/v7/content/res/AppCompatResources", "androidx/appcompat/content/res/AppCompatResources"},
        {"android/support/customtabs/ICustomTabs", "android/support/customtabs/ICustomTabs"},
        {"android/support/customtabs/IPostMessageService", "android/support/customtabs/IPostMessageService"},
        {"android/support/customtabs/", "androidx/browser/customtabs/"},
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
                    // Only the matched prefix is replaced and the rest is kept, so
                    // "android/support/v7/widget/RecyclerView$Adapter" becomes
                    // "androidx/recyclerview/widget/RecyclerView$Adapter".
                    if (name.startsWith(p[0])) return p[1] + name.substring(p[0].length());
                }
                return name;
            }
        };
        for (int i = 1; i < args.length; i++) {
            try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[i]))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    if (e.isDirectory()) continue;
                    // Reads only the current entry's bytes; getNextEntry moves on to the next one.
                    byte[] bytes = in.readAllBytes();
                    if (e.getName().endsWith(".class")) {
                        ClassReader reader = new ClassReader(bytes);
                        // With flags 0 the writer computes no frames or stack sizes and writes
                        // those it receives through the remapper.
                        ClassWriter writer = new ClassWriter(0);
                        reader.accept(new ClassRemapper(writer, remapper), 0);
                        bytes = writer.toByteArray();
                    }
                    Path target = out.resolve(e.getName());
                    // Entry names may hold folders, such as "androidx/x/Y.class", so the parent
                    // folders are made first.
                    Files.createDirectories(target.getParent());
                    Files.write(target, bytes);
                }
            }
        }
    }
}
