// Stand-in for Unsafe field-access lock class (v7b).
package unnamed

class v7b
