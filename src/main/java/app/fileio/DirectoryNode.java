/*
 * Abstract base for directory nodes; it adds nothing to FileNode beyond its constructor.
 */
package app.fileio;

import java.io.File;

public abstract class DirectoryNode extends FileNode {
    public DirectoryNode(File file) {
        super(file);
    }
}
