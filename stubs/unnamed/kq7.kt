// Stand-in for Compose keyboard modifiers (kq7).
package unnamed

interface kq7
