package pnf.this_.object.does.not;

/**
 * Stand-in for the code-protection runtime that the app's classes call at the start of their
 * methods. It holds no state: check() answers that no mark is wanted and mark() records nothing.
 */
public final class Exist {

    private Exist() {
    }

    public static boolean check() {
        return false;
    }

    public static void mark(int flag) {
    }
}
