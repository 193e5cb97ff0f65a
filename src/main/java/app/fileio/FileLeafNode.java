/*
 * Node for a single file: nextFile returns its root once and returns null on every later call,
 * which marks it exhausted.
 */
package app.fileio;

import java.io.File;

public final class FileLeafNode extends FileNode {
    public boolean visited;

    @Override
    public final File nextFile() {
        if (this.visited) {
            return null;
        }
        this.visited = true;
        return this.root;
    }

    public FileLeafNode(File file) {
        super(file);
    }
}
