/*
 * Lists the three clipboard modes: PASTE, COMPRESS and NONE.
 */
package unnamed;

public enum ClipboardMode {
    PASTE,
    COMPRESS,
    NONE;
}
