/*
 * Builds the bucket list for a media picker from the device's local images and videos.
 * performExecution first asks MediaStore for matching rows, newest first, and groups them into an
 * "all" bucket, one album per bucket id and one bucket per media type. If that path throws
 * ContentResolverQueryNullException, it instead scans directories through MediaFileSystemHelper
 * and groups files by parent folder. Each step and failure is reported to LIPSAnalyticsService
 * with the MEDIA_PICKER event type. The class keeps no state between calls; all maps are local to
 * one run.
 */
package com.elrilin.lips.domain.usecase.media

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import com.elrilin.lips.data.model.MediaBucket
import com.elrilin.lips.domain.enums.LogEventType
import com.elrilin.lips.domain.enums.MediaType
import com.elrilin.lips.domain.usecase.base.CoroutineUseCaseInterfaceWithTryCatch
import com.elrilin.lips.old.service.LIPSAnalyticsService
import com.elrilin.lips.resource.R

import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject

import timber.log.Timber

/**
 * The grouping maps are created per call, so one instance can serve concurrent executions.
 */
@Reusable
class GetLocalMediaBuckets @Inject constructor(
    @ApplicationContext private val context: Context,
    private val mediaFileSystemHelper: MediaFileSystemHelper,
) : CoroutineUseCaseInterfaceWithTryCatch<List<MediaBucket>, GetLocalMediaBuckets.Param>() {

    /**
     * Returns the "all" bucket, then album buckets, then media-type buckets. It throws
     * ContentResolverQueryNullException when the cursor is null, a column is missing or
     * moveToFirst fails, but returns an empty list when the cursor has zero rows.
     */
    private fun queryMediaStoreBuckets(param: Param): List<MediaBucket> {
        // Both maps are keyed on the grouping value; each row replaces the stored bucket with a
        // copy whose size is one higher.
        val mediaTypeBuckets = hashMapOf<MediaType, MediaBucket>()
        val bucketMap = hashMapOf<String, MediaBucket>()

        // Param(IMAGE) yields "media_type IN (1)"; a null mediaType yields "media_type IN (1, 3)".
        val mediaTypes = when (param.mediaType) {
            MediaType.IMAGE -> listOf(MEDIA_TYPE_IMAGE)
            MediaType.VIDEO -> listOf(MEDIA_TYPE_VIDEO)
            else -> listOf(MEDIA_TYPE_IMAGE, MEDIA_TYPE_VIDEO)
        }

        // Any exception from query is logged and turned into a null cursor, which later throws
        // ContentResolverQueryNullException, so query failures also lead to the filesystem
        // fallback.
        val cursor = try {
            // Sorting by DATE_ADDED descending makes the first row of each group its newest item,
            // and that row supplies the group's thumbnail.
            context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                arrayOf(
                    MediaStore.MediaColumns._ID,
                    MediaStore.MediaColumns.BUCKET_ID,
                    MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                    MediaStore.Files.FileColumns.MEDIA_TYPE,
                ),
                "${MediaStore.Files.FileColumns.MEDIA_TYPE} IN (${mediaTypes.joinToString(", ")})",
                null,
                "${MediaStore.MediaColumns.DATE_ADDED} DESC",
            )

        } catch (exception: Exception) {
            LIPSAnalyticsService.logEvent(
                LogEventType.MEDIA_PICKER,
                message = "GetLocalMediaBuckets contentResolver.query failed: ${exception.message}",
            )
            Timber.e(exception, "ContentResolver query failed")
            null
        }

        // use closes the cursor on every exit, including the early return and the throws inside
        // the block; a null cursor skips to the elvis branch.
        return cursor?.use {
            var allBucket: MediaBucket? = null

            // getColumnIndex returns -1 for a column the cursor lacks.
            val idColumn = it.getColumnIndex(MediaStore.MediaColumns._ID)
            val bucketIdColumn = it.getColumnIndex(MediaStore.MediaColumns.BUCKET_ID)
            val bucketNameColumn = it.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
            val mediaTypeColumn = it.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE)

            LIPSAnalyticsService.logEvent(
                LogEventType.MEDIA_PICKER,
                message = "GetLocalMediaBuckets cursor count=${it.count}, columns: " +
                    "id=$idColumn, bucketId=$bucketIdColumn, bucketName=$bucketNameColumn, mediaType=$mediaTypeColumn",
            )

            // A single missing column aborts the MediaStore path so that the fallback scan runs
            // instead.
            if (idColumn == -1 || bucketIdColumn == -1 || bucketNameColumn == -1 || mediaTypeColumn == -1) {
                LIPSAnalyticsService.logEvent(
                    LogEventType.MEDIA_PICKER,
                    message = "GetLocalMediaBuckets column index error: " +
                        "id=$idColumn, bucketId=$bucketIdColumn, bucketName=$bucketNameColumn, mediaType=$mediaTypeColumn",
                )
                throw ContentResolverQueryNullException()
            }

            // Because use is inline, this return exits queryMediaStoreBuckets itself, and the
            // empty result does not trigger the fallback.
            if (it.count == 0) {
                LIPSAnalyticsService.logEvent(
                    LogEventType.MEDIA_PICKER,
                    message = "GetLocalMediaBuckets cursor is empty, no media found",
                )
                return emptyList()
            }

            // The "all" bucket takes the newest row's thumbnail, and its size counts every row,
            // including rows the loop below skips.
            if (it.moveToFirst()) {
                allBucket = MediaBucket(
                    value = null,
                    type = MediaBucket.Type.Album,
                    name = context.getString(R.string.media_picker_all),
                    thumbnailPath = getThumbnailUri(it, idColumn, it.getMediaType(mediaTypeColumn)),
                    size = it.count,
                )

                do {
                    // In a do-while, continue jumps to the moveToNext() condition, so an
                    // unreadable row is skipped without ending the loop.
                    val bucketId = try {
                        it.getString(bucketIdColumn)
                    } catch (exception: Exception) {
                        LIPSAnalyticsService.logEvent(
                            LogEventType.MEDIA_PICKER,
                            message = "GetLocalMediaBuckets getString(bucketIdColumn) failed: ${exception.message}",
                        )
                        continue
                    }
                    if (bucketId == null) {
                        LIPSAnalyticsService.logEvent(
                            LogEventType.MEDIA_PICKER,
                            message = "GetLocalMediaBuckets bucketId is null, skipping",
                        )
                        continue
                    }

                    // Rows whose media type is not image or video, or cannot be read, are left out
                    // of both groupings.
                    val mediaType = it.getMediaType(mediaTypeColumn) ?: continue
                    // Computed for every row but only used when this row creates a new bucket,
                    // that is, for the group's newest item.
                    val thumbnailPath = getThumbnailUri(it, idColumn, mediaType)
                    // A new bucket starts at size 0 so that the increment below gives it 1; a null
                    // or unreadable folder name falls back to the device model name.
                    val currentBucket = bucketMap[bucketId] ?: MediaBucket(
                        value = bucketId,
                        type = MediaBucket.Type.Album,
                        name = try {
                            it.getString(bucketNameColumn) ?: Build.MODEL
                        } catch (exception: Exception) {
                            LIPSAnalyticsService.logEvent(
                                LogEventType.MEDIA_PICKER,
                                message = "GetLocalMediaBuckets getString(bucketNameColumn) failed: ${exception.message}",
                            )
                            Build.MODEL
                        },
                        thumbnailPath = thumbnailPath,
                        size = 0,
                    )
                    // For three rows sharing bucket id "X", the stored size goes 1, 2, 3.
                    bucketMap[bucketId] = currentBucket.copy(
                        size = currentBucket.size + 1
                    )
                    // Built the same way as the album buckets, but keyed on media type, so at most
                    // one bucket exists per type.
                    val mediaTypeBucket = mediaTypeBuckets[mediaType] ?: MediaBucket(
                        value = null,
                        type = MediaBucket.Type.Media(mediaType),
                        name = when (mediaType) {
                            MediaType.IMAGE -> context.getString(R.string.media_picker_images)
                            MediaType.VIDEO -> context.getString(R.string.media_picker_videos)
                            else -> null
                        }.orEmpty(),
                        thumbnailPath = thumbnailPath,
                        size = 0,
                    )
                    mediaTypeBuckets[mediaType] = mediaTypeBucket.copy(
                        size = mediaTypeBucket.size + 1,
                    )

                } while (it.moveToNext())
            } else {
                // With rows present but moveToFirst false, allBucket stays null and the check
                // below throws.
                LIPSAnalyticsService.logEvent(
                    LogEventType.MEDIA_PICKER,
                    message = "GetLocalMediaBuckets cursor.moveToFirst() failed",
                )
            }

            // A missing "all" bucket is treated like a failed query, so the caller falls back to
            // scanning files.
            allBucket ?: run {
                LIPSAnalyticsService.logEvent(
                    LogEventType.MEDIA_PICKER,
                    message = "GetLocalMediaBuckets ContentResolver no buckets found",
                )
                throw ContentResolverQueryNullException()
            }

            (listOf(allBucket) + bucketMap.values + mediaTypeBuckets.values).also { buckets ->
                LIPSAnalyticsService.logEvent(
                    LogEventType.MEDIA_PICKER,
                    message = "GetLocalMediaBuckets ContentResolver success: ${buckets.size} buckets found",
                )
            }
        } ?: run {
            // Reached only when the query returned null or threw.
            LIPSAnalyticsService.logEvent(
                LogEventType.MEDIA_PICKER,
                message = "GetLocalMediaBuckets cursor is null",
            )
            throw ContentResolverQueryNullException()
        }
    }

    /**
     * Groups scanned files by parent path; mutableMapOf keeps insertion order, so albums appear in
     * the order their first file was found. No per-media-type buckets are produced on this path.
     */
    private fun scanFileSystemBuckets(param: Param): List<MediaBucket> {
        LIPSAnalyticsService.logEvent(
            LogEventType.MEDIA_PICKER,
            message = "GetLocalMediaBuckets using filesystem fallback: mediaType=${param.mediaType}",
        )

        val buckets = mutableMapOf<String, MediaBucket>()
        var totalMediaCount = 0
        val bucketFiles = mutableListOf<Pair<File, MediaType>>()

        // scanDirectory calls the lambda once per media file it accepts, passing
        // preferredMediaType through to its filtering.
        val directories = mediaFileSystemHelper.getScanDirectories()
        LIPSAnalyticsService.logEvent(
            LogEventType.MEDIA_PICKER,
            message = "GetLocalMediaBuckets filesystem directories to scan: ${directories.size}",
        )

        for (directory in directories) {
            mediaFileSystemHelper.scanDirectory(
                directory = directory,
                preferredMediaType = param.mediaType,
            ) { mediaFile, mediaType ->
                totalMediaCount++
                bucketFiles.add(mediaFile to mediaType)
                // Files without a parent share the "unknown" key, and a missing parent folder name
                // falls back to the device model name.
                val parentPath = mediaFile.parent ?: "unknown"
                val folderName = mediaFile.parentFile?.name ?: Build.MODEL

                // The first file found in a folder becomes that album's thumbnail.
                val currentBucket = buckets[parentPath] ?: MediaBucket(
                    value = parentPath,
                    type = MediaBucket.Type.Album,
                    name = folderName,
                    thumbnailPath = Uri.fromFile(mediaFile),
                    size = 0,
                )
                buckets[parentPath] = currentBucket.copy(size = currentBucket.size + 1)
            }
        }

        val result = mutableListOf<MediaBucket>()
        // Buckets are only reported when at least one media file was found
        if (bucketFiles.isNotEmpty()) {
            // The "all" bucket uses the first file found overall as its thumbnail and the total
            // file count as its size.
            result += MediaBucket(
                value = null,
                type = MediaBucket.Type.Album,
                name = context.getString(R.string.media_picker_all),
                thumbnailPath = bucketFiles.firstOrNull()?.first?.let {
                    Uri.fromFile(it)
                },
                size = totalMediaCount,
            )
            result += buckets.values.toList()
        }

        // An empty result throws FileNotFoundException, which performExecution does not catch, so
        // it leaves the use case.
        return result.ifEmpty {
            LIPSAnalyticsService.logEvent(
                LogEventType.MEDIA_PICKER,
                message = "GetLocalMediaBuckets filesystem failed: no media files found in scanned directories",
            )
            throw FileNotFoundException("Media files not found in the scanned directories")
        }.also {
            LIPSAnalyticsService.logEvent(
                LogEventType.MEDIA_PICKER,
                message = "GetLocalMediaBuckets filesystem success: ${it.size} buckets, $totalMediaCount media files found",
            )
        }
    }

    /**
     * Maps the raw media_type integer to MediaType; unknown values and read failures both give
     * null.
     */
    private fun Cursor.getMediaType(mediaTypeColumn: Int): MediaType? = try {
        when (getInt(mediaTypeColumn)) {
            MEDIA_TYPE_IMAGE -> MediaType.IMAGE
            MEDIA_TYPE_VIDEO -> MediaType.VIDEO
            else -> null
        }
    } catch (exception: Exception) {
        LIPSAnalyticsService.logEvent(
            LogEventType.MEDIA_PICKER,
            message = "GetLocalMediaBuckets getMediaType failed mediaTypeColumn = $mediaTypeColumn : ${exception.message}",
        )
        null
    }

    /**
     * Builds a content URI from the row id under the images or videos collection; for example,
     * image id 42 becomes EXTERNAL_CONTENT_URI with "/42" appended. A null type or a read failure
     * gives null.
     */
    private fun getThumbnailUri(cursor: Cursor, idColumn: Int, mediaType: MediaType?): Uri? = try {
        val collection = when (mediaType) {
            MediaType.IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            MediaType.VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            else -> null
        }

        collection?.let {
            ContentUris.withAppendedId(it, cursor.getLong(idColumn))
        }
    } catch (exception: Exception) {
        LIPSAnalyticsService.logEvent(
            LogEventType.MEDIA_PICKER,
            message = "GetLocalMediaBuckets getThumbnailUri failed idColumn = $idColumn, mediaType = $mediaType : ${exception.message}",
        )
        null
    }

    /**
     * Only ContentResolverQueryNullException triggers the filesystem scan; an empty MediaStore
     * result is returned as is, and exceptions of other types propagate unchanged.
     */
    override suspend fun performExecution(param: Param): List<MediaBucket> {
        return try {
            LIPSAnalyticsService.logEvent(
                LogEventType.MEDIA_PICKER,
                message = "GetLocalMediaBuckets start: mediaType=${param.mediaType}",
            )
            queryMediaStoreBuckets(param)
        } catch (e: ContentResolverQueryNullException) {
            LIPSAnalyticsService.logEvent(
                LogEventType.MEDIA_PICKER,
                message = "GetLocalMediaBuckets ContentResolver failed, trying fallback: ${e.message}",
            )
            Timber.w(e, "MediaStore query failed, trying fallback method")
            scanFileSystemBuckets(param)
        }
    }

    /**
     * A null mediaType, or any type other than IMAGE or VIDEO, selects both images and videos.
     */
    data class Param(
        val mediaType: MediaType?,
    )

    private companion object {
        // MediaStore media_type column values
        private const val MEDIA_TYPE_IMAGE = 1
        /**
         * These values feed both the IN clause of the query and the comparison in getMediaType, so
         * the two stay consistent only through these constants.
         */
        private const val MEDIA_TYPE_VIDEO = 3
    }
}
