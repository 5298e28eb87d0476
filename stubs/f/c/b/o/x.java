package f.c.b.o;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: the parsing environment handed to the readers; its logger keeps the errors reported.
 */
public class x {

    public final Logger logger = new Logger();

    public Logger a() {
        return logger;
    }

    public static class Logger {

        public final List<Exception> errors = new ArrayList<>();

        public void a(Exception error) {
            errors.add(error);
        }
    }
}
