// Stand-in for Ktor interceptor continuation (mo1).
package unnamed

interface mo1
