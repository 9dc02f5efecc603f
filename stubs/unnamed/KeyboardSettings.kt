// Stand-in for Compose's KeyboardOptions (KeyboardSettings): the keyboard type a field asks for;
// mask marks the options left at their defaults. No keyboard is shown.
package unnamed

class KeyboardSettings(@JvmField val keyboardType: Int, @JvmField val mask: Int)
