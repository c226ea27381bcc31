package state

/**
 * The last DownloadManager status read while polling a download (a mutable box the poll loop
 * writes inside the cursor block and tests after it).
 */
class DownloadStatus(var status: Int)
