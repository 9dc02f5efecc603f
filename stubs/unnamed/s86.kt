// Stand-in for Ktor Pipeline (s86) a plugin installs into.
package unnamed

interface s86
