/*
 * Plain JVM test: a copy directory and a directory push made through one getInstance() call are
 * read back through later calls, so the state is shared.
 */
package com.valnetra.filemanager.manager;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FileManagerTest {
    @Test
    public void stateSetThroughOneInstanceIsReadThroughAnother() {
        FileManager.getInstance().setCopyDirectory("/storage/emulated/0/Download/");
        FileManager.getInstance().getDirectories().push("/storage/emulated/0/DCIM/");
        assertEquals("/storage/emulated/0/Download/", FileManager.getInstance().getCopyDirectory());
        assertEquals("/storage/emulated/0/DCIM/", FileManager.getInstance().getDirectories().peek());
    }
}
