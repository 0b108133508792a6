/*
 * Serves the MediaRepository calls for one media directory, returning results directly without
 * suspending. getFolders hands out one lazily created MediaFolderLiveData. loadFiles maps the type
 * to a folder label through MediaPaths.categoryToWhatsAppLabel and the direction to a subfolder,
 * then lets listMediaFiles list and filter it. deleteFiles removes the files it is given and
 * reports only those it deleted.
 */
package app.cleaner.whatsapp;

import androidx.lifecycle.LiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import media.di.MediaPaths;

/**
 * Impl layer for loading and deleting media files of WhatsApp media directory.
 */
public final class MediaRepositoryImpl implements MediaRepository {
    public final File mediaDirectory;
    /**
     * kotlin.lazy is synchronized by default, so the live data is built on the first getValue and
     * every getFolders call shares it.
     */
    public final kotlin.Lazy cleanerLiveData;

    public MediaRepositoryImpl(File mediaDirectory) {
        this.mediaDirectory = mediaDirectory;
        final class CleanerLiveDataInitializer extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return new MediaFolderLiveData(MediaRepositoryImpl.this.mediaDirectory, false, 2);
            }

            public CleanerLiveDataInitializer() {
                super(0);
            }
        }
        cleanerLiveData = kotlin.LazyKt.lazy(new CleanerLiveDataInitializer());
    }

    @Override
    public Object getFolders(kotlin.coroutines.Continuation<? super LiveData<List<MediaFolder>>> continuation) {
        return (MediaFolderLiveData) cleanerLiveData.getValue();
    }

    @Override
    public Object loadFiles(MediaType type, MessageDirection direction, kotlin.coroutines.Continuation<? super List<MediaFile>> continuation) {
        switch (direction) {
            case RECEIVED: {
                // Received files sit directly in the category folder.
                String label = MediaPaths.categoryToWhatsAppLabel.get(type);
                return listMediaFiles(type, new File(mediaDirectory, label != null ? label : ""));
            }
            case SENT: {
                // Sent files live in the "Sent" subfolder of the category folder.
                return listMediaFiles(type, new File(mediaDirectory, MediaPaths.categoryToWhatsAppLabel.get(type) + "/Sent"));
            }
            // PRIVATE lands here and is treated exactly like RECEIVED.
            default: {
                String label = MediaPaths.categoryToWhatsAppLabel.get(type);
                return listMediaFiles(type, new File(mediaDirectory, label != null ? label : ""));
            }
        }
    }

    /**
     * Builds the MediaFile list for one folder. VOICE and the other types are listed in different
     * ways.
     */
    public final List<MediaFile> listMediaFiles(MediaType type, File directory) {
        // For MediaType.VOICE, collect the files of every subfolder
        if (type == MediaType.VOICE) {
            // For VOICE the folder holds subfolders, and their entries are merged into one flat
            // list. Entries that list as null, such as plain files, add nothing.
            List<MediaFile> audios = new ArrayList<>();
            File[] folders = directory.listFiles();
            if (folders != null) {
                for (File folder : folders) {
                    if (folder != null) {
                        File[] documents = folder.listFiles();
                        if (documents != null) {
                            List<MediaFile> files = new ArrayList<>();
                            for (File document : documents) {
                                MediaFile mediaFile = new MediaFile(document);
                                // Only .nomedia files are dropped here, so directories found
                                // inside voice subfolders stay in the list.
                                if (!(mediaFile.isFile() && mediaFile.getName().startsWith(".nomedia"))) {
                                    files.add(mediaFile);
                                }
                            }
                            audios.addAll(files);
                        }
                    }
                }
            }
            return app.analytics.AnalyticsLogger.sortedBy((Iterable) audios, true);
        }
        File[] listFiles = directory.listFiles();
        // An unreadable or missing directory yields an empty list rather than null.
        if (listFiles == null) {
            return new ArrayList<>();
        }
        List<MediaFile> mediaFiles = new ArrayList<>();
        for (File it : listFiles) {
            MediaFile mediaFile = new MediaFile(it);
            // The Sent and Private subfolders are excluded, so only the direct media files and
            // other subfolders are listed.
            if (!((mediaFile.isFile() && mediaFile.getName().startsWith(".nomedia"))
                    || (mediaFile.isDirectory() && (mediaFile.getName().equals("Sent") || mediaFile.getName().equals("Private"))))) {
                mediaFiles.add(mediaFile);
            }
        }
        return app.analytics.AnalyticsLogger.sortedBy((Iterable) mediaFiles, true);
    }

    @Override
    public Object deleteFiles(List<MediaFile> files, kotlin.coroutines.Continuation<? super List<MediaFile>> continuation) {
        List<MediaFile> deletedFiles = new ArrayList<>();
        for (MediaFile file : files) {
            // The exists check runs first, so missing files and files whose delete fails are left
            // out. The result can be shorter than the input but keeps its order.
            if (file.exists() && file.delete()) {
                deletedFiles.add(file);
            }
        }
        return deletedFiles;
    }
}
