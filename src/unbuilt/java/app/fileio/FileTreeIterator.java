/*
 * Walks a file tree depth-first by keeping a stack of FileNode objects, one for each directory
 * level still being read. computeNext asks the top node for its next file, pops nodes that return
 * null, and pushes a new directory node for each subdirectory it meets. Roots and plain files are
 * emitted as they come up. The walker's step chooses which directory node type is pushed.
 */
package app.fileio;

import java.io.File;
import java.util.ArrayDeque;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.AbstractIterator;

public final class FileTreeIterator extends AbstractIterator {
    public final ArrayDeque stack;
    public final FileSequence walker;

    /**
     * A seed that is neither directory nor file, such as a missing path, gets no node and calls
     * done(), as computeNext() does when nothing remains.
     */
    public FileTreeIterator(FileSequence fileWalker) {
        this.walker = fileWalker;
        ArrayDeque arrayDeque = new ArrayDeque();
        this.stack = arrayDeque;
        if (((File) fileWalker.seed).isDirectory()) {
            arrayDeque.push(nodeFor((File) fileWalker.seed));
        } else {
            if (((File) fileWalker.seed).isFile()) {
                arrayDeque.push(new FileLeafNode((File) fileWalker.seed));
            } else {
                done();
            }
        }
    }

    @Override
    public final void computeNext() {
        File nextFile;
        while (true) {
            ArrayDeque arrayDeque = this.stack;
            FileNode fileTreeWalk = (FileNode) arrayDeque.peek();
            if (fileTreeWalk == null) {
                nextFile = null;
                break;
            }
            nextFile = fileTreeWalk.nextFile();
            if (nextFile == null) {
                arrayDeque.pop();
            } else {
                // A node's own root is emitted as it is, so each directory appears once as its own
                // entry, whenever its node returns it.
                if (nextFile.equals(fileTreeWalk.root)) {
                    break;
                }
                // Plain files, and any directory met once the stack holds Integer.MAX_VALUE nodes,
                // are emitted without being entered.
                if (!nextFile.isDirectory() || arrayDeque.size() >= Integer.MAX_VALUE) {
                    break;
                }
                // The pushed node is read only on the next loop pass, and it decides when its root
                // comes out.
                arrayDeque.push(nodeFor(nextFile));
            }
        }
        if (nextFile != null) {
            setNext(nextFile);
        } else {
            done();
        }
    }

    public final DirectoryNode nodeFor(File file) {
        // Ordinal 0 gives TopDownFileIterator and 1 gives BottomUpFileIterator; any other ordinal
        // throws NoWhenBranchMatchedException.
        int ordinal = ((WalkDirection) this.walker.step).ordinal();
        if (ordinal == 0) {
            return new TopDownFileIterator(this, file);
        }
        if (ordinal == 1) {
            return new BottomUpFileIterator(this, file);
        }
        throw new NoWhenBranchMatchedException();
    }
}
