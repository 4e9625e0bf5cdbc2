package model

import app.model.ChildItem

/** App caches found by ToolRepository.getCacheFile and their total in bytes. */
class CacheFilesResult(val totalSize: Long, val children: MutableList<ChildItem>)
