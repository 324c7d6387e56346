package unnamed;

import pnf.this_.object.does.not.Exist;

/**
 * Contains helper methods for checking whether a contract of a workflow between a service provider and it's
 * caller (or a client and a server in that respect) was implemented successfully. It is used for defensive 
 * programming. Contract preconditions are checked at the outset of any public method. Unlike assertions, they
 * are performed in the production code. So, this class should be used in cases where argument or state check
 *  must be performed regardless verification settings ect.
 */
public final class Preconditions {
    /**
     * Makes some object not null, else it throws {@link NullPointerException}.
     * 
     * @param reference - object to check.
     * @return Returns the object as an output.
     */
    public static <T> T checkNotNull(T reference) { Exist.b(Exist.a() ? 1 : 0);
        // The checked reference is returned so the call can be used inline in an assignment.
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /**
     * Makes some object not null, else it throws {@link NullPointerException} with the provided message.
     * 
     * @param reference - object to check.
     * @return Returns the object as an output.
     */
    public static <T> T checkNotNull(T reference, Object errorMessage) { Exist.b(Exist.a() ? 1 : 0);
        if (reference == null) {
            // String.valueOf turns a null message into "null", so a missing message never causes a
            // second exception.
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Throws {@link IllegalStateException} with the provided message if the expression is false.
     */
    public static void checkState(boolean expression, Object errorMessage) { Exist.b(Exist.a() ? 1 : 0);
        if (!expression) {
            // String.valueOf turns a null message into "null".
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * Validates argument using specified expression or later throws {@link IllegalArgumentException}.
     */
    public static void checkArgument(boolean expression, String errorMessageTemplate,
            Object[] errorMessageArgs) { Exist.b(Exist.a() ? 1 : 0);
        if (!expression) {
            // The message is formatted only on failure. A template that does not match its
            // arguments throws a formatting exception instead.
            throw new IllegalArgumentException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }
}
