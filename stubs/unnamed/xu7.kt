// Stand-in for Compose window info (xu7).
package unnamed

interface xu7
