/*
 * Walk node around a fixed root; nextFile yields files until it returns null.
 */
package app.fileio;

import java.io.File;

public abstract class FileNode {
    public final File root;

    public abstract File nextFile();

    public FileNode(File root) {
        this.root = root;
    }
}
