/*
 * Scans the WhatsApp media folder with MediaFolderLiveData and checks the folders it posts. await
 * observes the live data while running the main looper until the background scan posts a list.
 * write and deleteTree create and remove the files. The test shows that each known type folder
 * carries its file count and byte size, that folders with more files come first, and that unknown
 * folders are left out.
 */
package app.cleaner.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Observer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import media.di.MediaPaths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MediaFoldersTest {
    static final File MEDIA = MediaPaths.whatsAppMediaDirectory;

    /** Writes a file of the given size under the WhatsApp media folder. */
    static File write(String path, int bytes) throws IOException {
        File file = new File(MEDIA, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    /**
     * Deletes children before the folder itself, since File.delete does not remove a folder that
     * still has entries. listFiles returns null for a plain file, which stops the recursion.
     */
    static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) deleteTree(child);
        file.delete();
    }

    @After
    public void cleanUp() {
        deleteTree(MEDIA);
    }

    @Test
    public void foldersCarryCountAndSizeLargestCountFirstAndUnknownFoldersAreLeftOut() throws Exception {
        write("WhatsApp Video/v.mp4", 1000);
        write("WhatsApp Images/a.jpg", 100);
        write("WhatsApp Images/b.jpg", 200);
        write("WhatsApp Images/.nomedia", 0);
        // A file under Sent/ still counts toward the Images folder.
        write("WhatsApp Images/Sent/c.jpg", 50);
        write("Unknown/x.bin", 10);

        // The constructor arguments are passed through as they are.
        MediaFolderLiveData liveData = new MediaFolderLiveData(MEDIA, false, 2);
        List<? extends MediaFolder> folders = await(liveData);

        assertEquals(2, folders.size());
        assertEquals(MediaType.IMAGE, folders.get(0).type);
        // Images counts a.jpg, b.jpg and Sent/c.jpg, and not .nomedia: 3 files of 100 + 200 + 50 =
        // 350 bytes.
        assertEquals(3, folders.get(0).fileCount);
        assertEquals(350, folders.get(0).size);
        // Video comes second despite its larger size (1000 bytes), because its file count of 1 is
        // lower. Unknown/ is absent from the list.
        assertEquals(MediaType.VIDEO, folders.get(1).type);
        assertEquals(1, folders.get(1).fileCount);
        assertEquals(1000, folders.get(1).size);
    }

    /** Observes the live data until the folder scan posts its list. */
    static <T> T await(androidx.lifecycle.LiveData<T> liveData) throws InterruptedException {
        // The observer writes into an array because a lambda cannot assign a local variable.
        Object[] box = new Object[1];
        Observer<T> observer = value -> box[0] = value;
        liveData.observeForever(observer);
        // Polls at most 500 times, 10 ms apart (about five seconds). Each pass idles the main
        // looper so a posted value reaches the observer. If nothing arrives, the method returns
        // null.
        for (int i = 0; i < 500 && box[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        liveData.removeObserver(observer);
        @SuppressWarnings("unchecked") T value = (T) box[0];
        return value;
    }
}
