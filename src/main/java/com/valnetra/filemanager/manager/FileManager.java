/*
 * Keeps one shared instance holding a pending copy-source path and a stack of directory paths.
 * Every caller of getInstance sees the same state.
 */
package com.valnetra.filemanager.manager;

import java.util.Stack;

public class FileManager {
    private String copyDirectory;
    private static FileManager instance = null;
    private Stack<String> directories = new Stack<>();

    /*setter copy directory*/
    public void setCopyDirectory(String copyDirectory) {
        this.copyDirectory = copyDirectory;
    }

    /*getter copy directory*/
    public String getCopyDirectory() {
        return copyDirectory;
    }

    /*getter directory stack*/
    public Stack<String> getDirectories() {return directories;}

    /**
     * Created on the first call and reused on every later call.
     */
    public static FileManager getInstance() {
        if (instance == null) {
            instance = new FileManager();
        }
        return instance;
    }
    
}
