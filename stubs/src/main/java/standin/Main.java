// Stand-in server: the console start. Loads the outside plug-ins' stand-ins (unless --no-outside-plugins) and every
// jar in plugins/, then reads console lines from standard input until "stop" or the end of the input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws IOException {
        boolean outside = !Arrays.asList(args).contains("--no-outside-plugins");
        List<File> jars = new ArrayList<File>();
        File[] files = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        if (files != null) {
            Arrays.sort(files);
            jars.addAll(Arrays.asList(files));
        }
        StandInServer server = new StandInServer(System.out);
        server.start(outside, jars);
        boolean echo = System.console() == null;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equalsIgnoreCase("stop")) {
            if (!line.trim().isEmpty()) {
                if (echo) {
                    Out.line("> " + line);
                }
                server.line(line.trim());
            }
        }
        server.stop();
        System.exit(0);
    }
}
