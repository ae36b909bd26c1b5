package com.elrilin.lips.domain.usecase.media

import android.content.Context
import android.os.Environment
import com.elrilin.lips.domain.enums.MediaType
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

/**
 * Finds images and videos by walking the shared storage directories, for devices whose MediaStore
 * query fails. Files are recognised by their extension.
 */
class MediaFileSystemHelper @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /**
     * The public picture, movie and camera directories, and the app's own pictures and movies;
     * only the ones that exist and can be read.
     */
    fun getScanDirectories(): List<File> =
        (
            listOf(
                Environment.DIRECTORY_DCIM,
                Environment.DIRECTORY_PICTURES,
                Environment.DIRECTORY_MOVIES,
                Environment.DIRECTORY_DOWNLOADS,
            ).map { Environment.getExternalStoragePublicDirectory(it) } +
                listOfNotNull(
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    context.getExternalFilesDir(Environment.DIRECTORY_MOVIES),
                )
            )
            .filter { it.isDirectory && it.canRead() }
            .distinctBy { it.absolutePath }

    /**
     * Calls onMediaFound for each media file under directory, subfolders included and hidden
     * entries skipped. A preferredMediaType of IMAGE or VIDEO keeps only that type; any other
     * value keeps both.
     */
    fun scanDirectory(
        directory: File,
        preferredMediaType: MediaType?,
        onMediaFound: (File, MediaType) -> Unit,
    ) {
        val entries = directory.listFiles() ?: return
        // Newest first, the order the MediaStore query uses.
        entries.sortedByDescending { it.lastModified() }.forEach { entry ->
            if (entry.name.startsWith(".")) return@forEach
            if (entry.isDirectory) {
                scanDirectory(entry, preferredMediaType, onMediaFound)
            } else {
                val mediaType = mediaTypeOf(entry) ?: return@forEach
                if (preferredMediaType == null || preferredMediaType == mediaType ||
                    (preferredMediaType != MediaType.IMAGE && preferredMediaType != MediaType.VIDEO)
                ) {
                    onMediaFound(entry, mediaType)
                }
            }
        }
    }

    private fun mediaTypeOf(file: File): MediaType? =
        when (file.extension.lowercase()) {
            in IMAGE_EXTENSIONS -> MediaType.IMAGE
            in VIDEO_EXTENSIONS -> MediaType.VIDEO
            else -> null
        }

    private companion object {
        val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "webp", "heic", "heif", "gif")
        val VIDEO_EXTENSIONS = setOf("mp4", "3gp", "mov", "mkv", "webm")
    }
}
