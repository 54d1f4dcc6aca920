/*
 * Filters file names by suffix: accept passes a name only when it ends with the stored extension.
 */
package main;

import java.io.File;
import java.io.FilenameFilter;

public class DataFile implements FilenameFilter {

	String extension;
	
	/**
	 * 构造方法
	 * @param extension
	 */
	DataFile(String extension) {
		this.extension = extension;
	}

	@Override
	public boolean accept(File directory, String filname) {
		return filname.endsWith(extension);
	}
	
	

}
