// Stand-in for the B4A runtime (outside code, not served by any registry): an HTTP client.
// Requests run on a background thread through Java's HTTP client (so the standard proxy setting
// applies); their results are raised on the main thread.
package anywheresoftware.b4a.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import anywheresoftware.b4a.BA;

public class HttpClientWrapper {
    private String eventName;

    public HttpClientWrapper() {
    }

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    private static void raiseOnMain(final BA ba, final Object sender, final String event, final Object... params) {
        BA.handler.post(new Runnable() {
            public void run() {
                ba.raiseEvent(sender, event, params);
            }
        });
    }

    /**
     * Sends the request; raises eventName_responsesuccess(response, taskId) or
     * eventName_responseerror(response, reason, statusCode, taskId). An address that is no URL
     * can't be sent and throws here.
     */
    public void Execute(final BA ba, HttpUriRequestWrapper request, final int taskId) throws IOException {
        final URL url = new URL(request.url);
        final int timeout = request.timeout;
        final String event = eventName;
        new Thread(new Runnable() {
            public void run() {
                try {
                    HttpURLConnection c = (HttpURLConnection) url.openConnection();
                    c.setConnectTimeout(timeout);
                    c.setReadTimeout(timeout);
                    int status = c.getResponseCode();
                    HttpResponeWrapper response = new HttpResponeWrapper(c);
                    if (status >= 200 && status < 300)
                        raiseOnMain(ba, response, event + "_responsesuccess", response, taskId);
                    else
                        raiseOnMain(ba, response, event + "_responseerror", response, c.getResponseMessage(), status, taskId);
                } catch (IOException e) {
                    raiseOnMain(ba, null, event + "_responseerror", null, e.toString(), -1, taskId);
                }
            }
        }).start();
    }

    public static class HttpUriRequestWrapper {
        String url;
        int timeout = 30000;

        public HttpUriRequestWrapper() {
        }

        public void InitializeGet(String url) {
            this.url = url;
        }

        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }
    }

    public static class HttpResponeWrapper {
        private final HttpURLConnection connection;

        HttpResponeWrapper(HttpURLConnection connection) {
            this.connection = connection;
        }

        private InputStream body() throws IOException {
            InputStream err = connection.getErrorStream();
            return err != null ? err : connection.getInputStream();
        }

        /** Writes the body to out on a background thread, then raises eventName_streamfinish(success, taskId). */
        public void GetAsynchronously(final BA ba, String eventName, final OutputStream out, final boolean close, final int taskId) {
            final String event = eventName.toLowerCase(BA.cul) + "_streamfinish";
            new Thread(new Runnable() {
                public void run() {
                    boolean success = true;
                    try (InputStream in = body()) {
                        in.transferTo(out);
                        if (close)
                            out.close();
                    } catch (IOException e) {
                        success = false;
                    }
                    raiseOnMain(ba, HttpResponeWrapper.this, event, success, taskId);
                }
            }).start();
        }

        public String GetString(String charset) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = body()) {
                in.transferTo(bytes);
            }
            return bytes.toString(charset);
        }

        public void Release() {
            connection.disconnect();
        }
    }
}
