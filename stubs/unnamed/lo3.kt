// Stand-in for Ktor interceptor context (lo3).
package unnamed

interface lo3
