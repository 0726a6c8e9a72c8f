// Stand-in for the B4A runtime (outside code, not served by any registry): files: the app's files and cache folders, and its assets.
package anywheresoftware.b4a.objects.streams;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;

/**
 * Treats the dir name AssetsDir as the app's packaged assets for Exists and OpenInput only. Every
 * other dir, and every call to Delete or OpenOutput, goes straight to a java.io.File path.
 */
public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().getAbsolutePath();
    }

    public static String getDirInternalCache() {
        return BA.applicationContext.getCacheDir().getAbsolutePath();
    }

    public static boolean Exists(String dir, String fileName) throws IOException {
        if (!ASSETS.equals(dir))
            return new java.io.File(dir, fileName).exists();
        try {
            BA.applicationContext.getAssets().open(fileName).close();
            return true;
        } catch (FileNotFoundException e) {
            return false;
        }
    }

    public static boolean Delete(String dir, String fileName) {
        return new java.io.File(dir, fileName).delete();
    }

    public static InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
        InputStreamWrapper in = new InputStreamWrapper();
        in.stream = ASSETS.equals(dir) ? BA.applicationContext.getAssets().open(fileName)
                : new FileInputStream(new java.io.File(dir, fileName));
        return in;
    }

    public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws FileNotFoundException {
        OutputStreamWrapper out = new OutputStreamWrapper();
        out.stream = new FileOutputStream(new java.io.File(dir, fileName), append);
        return out;
    }

    public static class InputStreamWrapper {
        InputStream stream;

        public InputStream getObject() {
            return stream;
        }
    }

    public static class OutputStreamWrapper {
        OutputStream stream;

        public OutputStream getObject() {
            return stream;
        }
    }

    public static class TextReaderWrapper {
        private BufferedReader reader;

        public TextReaderWrapper() {
        }

        public void Initialize(InputStream in) {
            reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        }

        /** Reads all that is left and closes the stream. */
        public String ReadAll() throws IOException {
            StringBuilder sb = new StringBuilder();
            char[] buf = new char[8192];
            for (int n; (n = reader.read(buf)) != -1; )
                sb.append(buf, 0, n);
            reader.close();
            return sb.toString();
        }
    }

    public static class TextWriterWrapper {
        private BufferedWriter writer;

        public TextWriterWrapper() {
        }

        public void Initialize(OutputStream out) {
            writer = new BufferedWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8));
        }

        public void WriteLine(String line) throws IOException {
            writer.write(line);
            writer.write("\n");
        }

        public void Close() throws IOException {
            writer.close();
        }
    }
}
