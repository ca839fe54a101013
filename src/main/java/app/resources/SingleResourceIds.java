/*
 * Holds one fixed integer identifier, set once during class initialization.
 */
package app.resources;

public final class SingleResourceIds {
    public static final int baseResourceId;

    static {
        baseResourceId = 2131230916;
    }
}
