package pnf.this_.object.does.not;

/**
 * Stand-in for the code-protection runtime that the app's classes call at the start of their
 * methods. It holds no state: each question answers false and each call records nothing.
 */
public final class Exist {

    private Exist() {
    }

    public static boolean a() {
        return false;
    }

    public static void b(int flag) {
    }

    public static boolean check() {
        return false;
    }

    public static void check(int flag) {
    }

    public static void mark(int flag) {
    }

    public static void consume(int flag) {
    }

    public static void record(int flag) {
    }

    public static boolean flag() {
        return false;
    }

    public static boolean isActive() {
        return false;
    }

    public static boolean isSet() {
        return false;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static boolean isPresent() {
        return false;
    }
}
