/*
 * Static helpers for writing and reading text files, deleting files and directory trees, and
 * closing resources without throwing. The storage stores use writeFile and readFile to keep their
 * JSON files.
 */
package com.allelix.whatchubuy.io;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

import timber.log.Timber;

public final class FileUtils {

    public static void writeFile(File f, String data) throws IOException {
        // Passing false opens the file in overwrite mode, so earlier content is replaced rather
        // than appended.
        try (FileWriter writer = new FileWriter(f, false)) {
            writer.write(data);
        }
    }

    public static String readFile(File f) throws IOException {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(f)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line endings, so a newline is added after every line, including
                // the last. For example, a file holding a, CRLF, b comes back as a, LF, b, LF.
                builder.append(line).append("\n");
            }
        }
        return builder.toString();
    }

    public static boolean deleteFile(String filePath) {
        return filePath != null && new File(filePath).delete();
    }

    public static boolean deleteRecursively(File file) {
        if (file == null) {
            return false;
        }
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                // Stops at the first child that cannot be deleted and returns false, leaving the
                // remaining entries in place. A directory is deleted only after all its children
                // are gone.
                if (!deleteRecursively(child)) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    /**
     * Close errors go to Timber.e instead of being thrown.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Timber.e(e);
            }
        }
    }
}
