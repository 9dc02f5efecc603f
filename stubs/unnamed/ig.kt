// Stand-in for Crashlytics analytics event receiver interface (ig).
package unnamed

interface ig : cu0
