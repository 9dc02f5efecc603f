// Stand-in for media3 ExtractorOutput (sj6).
package unnamed

interface sj6
