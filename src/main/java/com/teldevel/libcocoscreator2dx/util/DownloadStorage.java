/*
 * Stores files under the app's external files directory "download", joining each caller path to
 * that root by plain string concatenation. Paths therefore need a leading separator; for example,
 * "/apk/" gives root/apk/. writeStreamToFile creates the directory and the file, copies an input
 * stream into the file and deletes it again if copying fails.
 */
package com.teldevel.libcocoscreator2dx.util;

import com.qm.core.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件存储类<br>
 */
public class DownloadStorage {


    private String rootDir;
    public DownloadStorage() {
        // Resolved once per instance; every later path is built on this string.
        rootDir  = AppContext.getApplication2().getExternalFilesDir("/download/").getAbsolutePath();
    }

    public File createDir(String dirName) {
        File dir = new File(rootDir + dirName);
        // The mkdirs result is ignored, so the File comes back whether the directory was made,
        // already existed or could not be created.
        dir.mkdirs();
        return dir;
    }

    public File createFile(String path) throws IOException {
        File file = new File(rootDir + path);
        // createNewFile returns false when the file already exists. That existing file is
        // returned, and writeStreamToFile then truncates it when it opens the output stream.
        file.createNewFile();
        return file;
    }

    public String getRootDir(){
        return rootDir;
    }

    public boolean fileExists(String path){
        File file = new File(rootDir + path);
        return file.exists();
    }


    /**
     * filePath must end with a separator because the file path is filePath plus fileName; for
     * example, "/apk/" and "a.apk" give root/apk/a.apk. The input stream is read to its end but
     * not closed here, so the caller still owns it.
     */
    public File writeStreamToFile(String filePath,String fileName,InputStream inputStream) {
        OutputStream outputStream = null;
        File file =  null;
        try {
            createDir(filePath);
            file = createFile(filePath + fileName);

            outputStream = new FileOutputStream(file);

            int read = 0;
            byte[] bytes = new byte[1024 * 4];

            // Copies in 4 KB chunks until read returns -1 at the end of the stream.
            while ((read = inputStream.read(bytes)) > 0) {
                outputStream.write(bytes, 0, read);
            }
            outputStream.flush();
            // On a copy error the partly written file is deleted and null is returned.
            // It is also null if creation failed.
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            if (file != null) {
                file.delete();
                file = null;
            }
        } finally {
            try {
                // If the failure happened before the output stream was opened, outputStream is
                // null; the exception from this call is then caught and printed, and the method
                // returns null.
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return file;
    }
}
