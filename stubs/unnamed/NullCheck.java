// Stand-in for the SDK: its null check.
package unnamed;

class NullCheck {
    NullCheck() {
    }

    /** Returns value, or throws NullPointerException with the given message when it is null. */
    static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}

/** AppComponent's name for NullCheck. */
final class NullChecks extends NullCheck {
    private NullChecks() {
    }
}
