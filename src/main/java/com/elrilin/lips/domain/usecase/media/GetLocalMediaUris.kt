/*
 * Pages through local images and videos. A bucket id that names an existing directory is scanned
 * directly; otherwise MediaStore is queried, and if that query cannot be made or read, the
 * helper's shared directories are scanned. Both paths order newest first and cut a page of at most
 * PAGE_SIZE items starting at Param.start, returning MediaStore content URIs from the query or
 * file URIs from the scan.
 */
package com.elrilin.lips.domain.usecase.media

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.elrilin.lips.domain.enums.MediaType
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

/**
 * Loads one page of media of a bucket, newest first. Buckets come from GetLocalMediaBuckets: a
 * MediaStore bucket id, a folder path when that use case fell back to the filesystem, or null for
 * "All".
 */
@Reusable
class GetLocalMediaUris @Inject constructor(
    @ApplicationContext private val context: Context,
    private val mediaFileSystemHelper: MediaFileSystemHelper,
) : CoroutineUseCaseInterfaceWithTryCatch<List<Uri>, GetLocalMediaUris.Param>() {

    /**
     * An empty page means the bucket has no media from start on.
     */
    override suspend fun performExecution(param: Param): List<Uri> {
        // Only an id that names an existing directory takes the direct scan; any other id, and
        // null, goes to MediaStore.
        val bucketDirectory = param.bucketId?.let(::File)?.takeIf { it.isDirectory }
        return if (bucketDirectory != null) {
            scanFiles(listOf(bucketDirectory), param)
        } else {
            // The fallback scan ignores bucketId and lists every scan directory.
            queryMediaStore(param) ?: scanFiles(mediaFileSystemHelper.getScanDirectories(), param)
        }
    }

    /**
     * Returns null when the query itself fails, so the caller falls back to the filesystem.
     */
    private fun queryMediaStore(param: Param): List<Uri>? {
        // A null mediaType, or any value besides IMAGE and VIDEO, queries both types.
        val mediaTypes = when (param.mediaType) {
            MediaType.IMAGE -> listOf(MEDIA_TYPE_IMAGE)
            MediaType.VIDEO -> listOf(MEDIA_TYPE_VIDEO)
            else -> listOf(MEDIA_TYPE_IMAGE, MEDIA_TYPE_VIDEO)
        }
        val selection = buildString {
            // The type values are joined into the SQL text, e.g. "media_type IN (1, 3)"; only
            // bucketId goes through a ? argument.
            append("${MediaStore.Files.FileColumns.MEDIA_TYPE} IN (${mediaTypes.joinToString(", ")})")
            if (param.bucketId != null) append(" AND ${MediaStore.MediaColumns.BUCKET_ID} = ?")
        }
        // A thrown exception and a null cursor both make this method return null, which sends the
        // caller to the filesystem scan.
        val cursor = try {
            context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                arrayOf(MediaStore.MediaColumns._ID, MediaStore.Files.FileColumns.MEDIA_TYPE),
                selection,
                param.bucketId?.let { arrayOf(it) },
                "${MediaStore.MediaColumns.DATE_ADDED} DESC",
            )
        } catch (exception: Exception) {
            null
        } ?: return null

        return cursor.use {
            val idColumn = it.getColumnIndex(MediaStore.MediaColumns._ID)
            val mediaTypeColumn = it.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE)
            // A missing column is treated like a failed query.
            if (idColumn == -1 || mediaTypeColumn == -1) return null
            val uris = mutableListOf<Uri>()
            // moveToPosition fails when start is at or past the row count, giving an empty page;
            // e.g. with 100 rows and start 60, rows 60 to 99 are read, 40 items.
            if (it.moveToPosition(param.start)) {
                do {
                    // continue in a do-while jumps to the condition, so a row of another type is
                    // skipped and the cursor still advances; a page can therefore span more than
                    // 60 rows.
                    val collection = when (it.getInt(mediaTypeColumn)) {
                        MEDIA_TYPE_IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        MEDIA_TYPE_VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        else -> continue
                    }
                    // Each id is rebuilt under its type's own collection URI, not the Files URI
                    // the query used.
                    uris += ContentUris.withAppendedId(collection, it.getLong(idColumn))
                } while (uris.size < PAGE_SIZE && it.moveToNext())
            }
            uris
        }
    }

    /**
     * Every matching file of all directories is collected before sorting, so each call scans the
     * whole tree; drop and take then cut the page, e.g. start 120 gives items 120 to 179.
     */
    private fun scanFiles(directories: List<File>, param: Param): List<Uri> {
        val files = mutableListOf<File>()
        directories.forEach { directory ->
            mediaFileSystemHelper.scanDirectory(directory, param.mediaType) { file, _ -> files += file }
        }
        return files.sortedByDescending { it.lastModified() }
            .drop(param.start)
            .take(PAGE_SIZE)
            .map { Uri.fromFile(it) }
    }

    /**
     * start is the number of items already loaded from this bucket.
     */
    data class Param(
        val bucketId: String?,
        val mediaType: MediaType?,
        val start: Int,
    )

    private companion object {
        /**
         * Both branches stop at this many items per page.
         */
        const val PAGE_SIZE = 60

        // MediaStore media_type column values
        const val MEDIA_TYPE_IMAGE = 1
        const val MEDIA_TYPE_VIDEO = 3
    }
}
