// Stand-in for Compose keyboard-modifiers state (k22).
package unnamed

class k22
