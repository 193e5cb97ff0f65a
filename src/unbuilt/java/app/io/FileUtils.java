package app.io;

import logging.Logger;

import sensor.StreamUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Static file helpers that log failures instead of throwing them.
 */
public abstract class FileUtils {

    /**
     * Writes String content to a file.
     *
     * @param file A File object
     * @param text A String object that contains content to write in to a file
     */
    public static void writeFile(File file, String text) {
        FileOutputStream writer = null;
        try {
            writer = new FileOutputStream(file);
            // Always writes UTF-8 and replaces any existing content of the file.
            writer.write(text.getBytes("UTF-8"));
        } catch(Exception e) {
            Logger.logError(FileUtils.class, e);
        } finally {
            // The writer is still null here if opening the file threw.
            StreamUtils.closeQuietly(FileUtils.class, writer);
        }
    }

    /**
     * Delete a specified file object
     * @param file A file object
     * @return An indicator if the file is successfully deleted, or not
     * @note Throw no exception, any error will be ignored.
     */
    public static boolean deleteFile(File file) {
        try {
            if (file.exists()) {
                Logger.logDebug("deleting CachedConfigDataFromDisk", 0, FileUtils.class);
                // A missing file returns false, the same as a failed delete.
                return file.delete();
            }
        } catch(Exception e) {
            Logger.logError(FileUtils.class, e);
        }
        return false;
    }

    /**
     * Checks if a specified list of directories contain a sub directory or file
     *
     * @param baseName A file name, or sub directory name
     * @param dirs A list of directories to check
     * @return An indicator if the same named file or sub directory was found in any of the specified
     *          list of directories
     */
    public static boolean existsInAnyDir(String baseName, String[] dirs){
        File file;
        if((dirs == null) || (baseName == null)) {
            return false;
        }
        // An empty baseName checks whether the directories themselves exist rather than an entry
        // inside them.
        boolean isEmpty = baseName.isEmpty();
        for (String dir : dirs) {
            file = isEmpty ? new File(dir) : new File(dir, baseName);
            if (file.exists()){
                return true;
            }
        }
        return false;
    }

    /**
     * Reads a file and return the content in a String object
     */
    public static String readFile(File file) {
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(file, "r");
            // The whole file is read at once into an array sized from its length.
            byte[] data = new byte[(int) raf.length()];
            raf.readFully(data);
            return new String(data, "UTF-8");
        } catch (Exception e) {
            Logger.logError(FileUtils.class, e);
        } finally {
            StreamUtils.closeQuietly(FileUtils.class, raf);
        }

        // Any failure returns an empty string, indistinguishable from an empty file.
        return "";
    }

    /**
     * Reads a file and return the content in a String object
     */
    public static String readLines(File file) {
        StringBuilder result = new StringBuilder();

        BufferedReader reader = null;
        try
        {
            reader = new BufferedReader(new FileReader(file));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line terminators, so lines are joined with no separator. For
                // example, "a\nb" becomes "ab".
                result.append(line);
            }
        }
        catch (IOException e) {
            // A missing file also lands here. "-403" is appended after whatever was read, so
            // partial content ends in "-403".
            result.append(-403);
            Logger.logError(FileUtils.class, e);
        } finally {
            StreamUtils.closeQuietly(FileUtils.class, reader);
        }

        String strResult = null;
        // An empty file yields null here, unlike readFile, which returns "".
        if (!result.toString().isEmpty()) {
            strResult = result.toString();
        }
        return strResult;
    }

}
