// Stand-in server: where everything the server shows is printed, one line at a time.
package standin;

import java.io.PrintStream;

public final class Out {
    private static PrintStream stream = System.out;

    private Out() {
    }

    public static synchronized void to(PrintStream newStream) {
        stream = newStream;
    }

    public static synchronized void line(String text) {
        stream.println(text);
        stream.flush();
    }
}
