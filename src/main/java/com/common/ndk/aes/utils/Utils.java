/*
 * Static file helpers for an Android app: they list, read and size bundled assets, read and write
 * files on disk, extract zip archives, and rebuild an asset tree as deciphered files on disk.
 * decodeAssetsFilesAndWrite walks an asset directory and hands each file to fileDecodeAndWrite,
 * which streams it through NativeAes in 1024-byte chunks into a matching path under a base
 * directory. reCreateSizeFile and fileRandomAccessWrite work as a pair: the first sizes a file up
 * front and the second fills it at given offsets. Failures are reported through CommonLog and a
 * false, -1 or null return rather than thrown to the caller.
 */
package com.common.ndk.aes.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.util.Log;

import com.common.ndk.aes.NativeAes;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class Utils {
	/**
	 * Builds a fresh list at each level and merges the child results into it. A path counts as a
	 * directory whenever AssetManager.list returns entries, so an empty asset directory is
	 * recorded as if it were a file. If path is itself a file, the result is empty. For example,
	 * "a" holding only "a/b/c.txt" yields ["a/b/c.txt"].
	 */
	public static List<String> getAssetsFilesByPath2(Context context,String path) {
		List<String> resList = new ArrayList<>();
		final AssetManager assets = context.getAssets();
		try {
			String[] files = assets.list(path);
			if (files != null && files.length > 0) {
				for (String file : files) {
                    final String tmpPath = path + "/" + file;
                    final String[] tmpArray = assets.list(tmpPath);
                    if (tmpArray != null && tmpArray.length > 0) {
                        resList.addAll(getAssetsFilesByPath2(context,tmpPath));
                    } else {
                        resList.add(tmpPath);
                    }
                }
			}
		}catch (IOException ie) {
			ie.printStackTrace();
			CommonLog.logError("getAssetsFilesByPath: " + ie.getMessage());
		}
		return resList;
	}
	
	/**
	 * Same walk as getAssetsFilesByPath2, but it threads the caller's list through every recursive
	 * call. Results are appended to resList after whatever it already holds, and the returned list
	 * is that same object.
	 */
	public static List<String> getAssetsFilesByPath(Context context,String path,List<String> resList) {
		final AssetManager assets = context.getAssets();
		try {
			String[] files = assets.list(path);
			if (files != null && files.length > 0) {
				for (String file : files) {
					final String tmpPath = path + "/" + file;
					final String[] tmpArray = assets.list(tmpPath);
					if (tmpArray != null && tmpArray.length > 0) {
						getAssetsFilesByPath(context, tmpPath, resList);
					} else {
						resList.add(tmpPath);
					}
				}
			}
		}catch (IOException ie) {
			ie.printStackTrace();
			CommonLog.logError("getAssetsFilesByPath: " + ie.getMessage());
		}
		return resList;
	}
	/**
	 * The same walk again, over an AssetManager passed in directly. Leaf paths are appended to
	 * fileList and the same list is returned.
	 */
	public static List<String> getFilesFromAssetsDir(AssetManager am, String path, List<String> fileList) {
		try {
			String fileNames[] = am.list(path);
			if (fileNames != null && fileNames.length > 0) { // directory
				for (final String fileName : fileNames) {
					final String tmpPath = path + "/" + fileName;
					final String[] tmpArray = am.list(tmpPath);
					if (tmpArray.length > 0) {
						getFilesFromAssetsDir(am, tmpPath, fileList);
					} else { // file
						fileList.add(tmpPath);
					}
				}
			}
		} catch (IOException ie) {
			ie.printStackTrace();
			CommonLog.logError("getAssetsFilesByPath: " + ie.getMessage());
		}
		return fileList;
	}
	/**
	 * Unlike the listing helpers, this decides file versus directory by whether the name contains
	 * a dot, not by calling list. A dotless file is therefore recursed into, and a directory name
	 * with a dot is opened as a file.
	 */
	public static void decodeAssetsFilesAndWrite(Context context,String path,String decodePathBase) {
		final AssetManager assets = context.getAssets();
		try {
			String[] files = assets.list(path);
			if (files != null && files.length > 0) {
				for (String file : files) {
					final String tmpPath = path + "/" + file;
					if (!file.contains(".")) {
						decodeAssetsFilesAndWrite(context,tmpPath,decodePathBase);
					} else {
						// The asset path is kept whole under the base. For example, path "cfg",
						// entry "a.dat" and base "/data/x" give "/data/x/cfg/a.dat".
						String decodePath = decodePathBase + "/" + tmpPath;
						fileDecodeAndWrite(context,assets, tmpPath, decodePath);
					}
				}
			}
		}catch (IOException ie) {
			ie.printStackTrace();
			CommonLog.logError("decodeAssetsFilesAndWrite: " + ie.getMessage());
		}
	}
	
	/**
	 * Copies the first size bytes of b into a new array. size must be at most b.length.
	 */
	private static byte[] remove0ByteArray(byte[] b,int size) {
        byte temp[] = new byte[size];
        for(int i=0;i<size;i++) {
        	temp[i] = b[i];
        }
        return temp;
    }
	
	public static void fileDecodeAndWrite(Context context,AssetManager am,String assetPath, String decodePath){
		File file=new File(decodePath);
		// Parent directories are created before opening the output. If mkdirs fails, the failure
		// is only logged, and the FileOutputStream constructor then throws into the catch below.
		String parent=file.getAbsolutePath().substring(0,file.getAbsolutePath().lastIndexOf("/"));
		File parentFile=new File(parent);
		if (!parentFile.exists()) {
			boolean mk=parentFile.mkdirs();
			if (!mk) {
				CommonLog.logDebug("create dir fail: "+parentFile.getAbsolutePath());
			}
		}
        InputStream is = null;
        FileOutputStream fos=null;
        try {
            is = am.open(assetPath);
            byte[]buffer =new byte[1024];
            int temp;
            fos=new FileOutputStream(decodePath);
            // Each chunk of 1024 bytes is deciphered on its own with NativeAes.crypt(..., 1), so
            // the output is only correct if the asset was enciphered in the same independent
            // chunks. A short read is topped up before deciphering, so only the last chunk is
            // shorter.
            while((temp=is.read(buffer))>0){
                int more;
                while (temp < buffer.length && (more = is.read(buffer, temp, buffer.length - temp)) > 0) {
                    temp += more;
                }
                // Trimming to temp keeps stale bytes from the previous chunk out of the last,
                // shorter chunk. With 1324 bytes, the chunks are 1024 and then 300 bytes.
                byte[] result = NativeAes.crypt(remove0ByteArray(buffer, temp), NativeAes.DECRYPT);
                fos.write(result);
            }
        }catch (IOException e){
            e.printStackTrace();
            CommonLog.logError("fileDecodeAndWrite: " + e.getMessage());
        }finally {
            if(is!=null){
                try {
                    is.close();
                }catch (IOException e){
                    e.printStackTrace();
                }
            }
            if(fos!=null){
                try {
                    fos.close();
                }catch (IOException e){
                    e.printStackTrace();
                }
            }
        }

}
	
	/**
	 * Recurses through real directories and returns absolute paths of plain files only. A path
	 * that is an existing file yields just that path, and a missing path yields an empty list.
	 * Each entry visited is written to the error log with its directory flag.
	 */
	public static List<String> getFilesByPath(Context context,String path) {
		List<String> pathList=new ArrayList<>();
		File filePath=new File(path);
		if (filePath.isDirectory()) {
			File[] files=filePath.listFiles();
			if (files!=null) {
				for (File file:files) {
					Log.e("commonLogTag",file.isDirectory()+file.getAbsolutePath());
					if (file.isDirectory()) {
						List<String> childPathList=getFilesByPath(context,file.getAbsolutePath());
						if (childPathList!=null&&childPathList.size()>0) {
							pathList.addAll(childPathList);
						}
					} else {
						pathList.add(file.getAbsolutePath());
					}
				}
			}
		} else {
			if (filePath.exists()) {
				pathList.add(path);
			}
		}
		return pathList;
	}
	
	/**
	 * openFd only succeeds for assets stored uncompressed in the package. For a compressed asset
	 * it throws an IOException, and the method returns null.
	 */
	public static byte[] getAssetsFileFdByte(Context context,String fileName) {
		byte[] buf = null;
		CommonLog.logDebug("getFileByte-fileName: "+fileName);
		AssetManager am = context.getAssets();
		InputStream is = null;
		try {
			is = am.openFd(fileName).createInputStream();
			// available() is taken as the full length and the buffer is read in full; a stream that
			// ends sooner fails with null.
			int len = is.available();
			CommonLog.logDebug("getAssetsFileFdByte: "+len);
			buf = new byte[len];
			new DataInputStream(is).readFully(buf);
			return buf;
		} catch (IOException e) {
			e.printStackTrace();
			CommonLog.logError("getAssetsFileFdByte ioException: "+e.getMessage());
		}finally {
			if (is!=null) {
				try {
					is.close();
				}catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	/**
	 * Sizes the buffer from available() and reads it with readFully. If the stream ends before len
	 * bytes, readFully throws EOFException, which lands in the catch and yields null.
	 */
	public static byte[] getAssetsFileByte(Context context,String fileName) {
		byte[] buf = null;
		AssetManager am = context.getAssets();
		InputStream is = null;
		try {
			is = am.open(fileName);
			int len = is.available();
			buf = new byte[len];
			new DataInputStream(is).readFully(buf);
			return buf;
		} catch (IOException e) {
			e.printStackTrace();
			CommonLog.logError("getAssetsFileByteioException: "+e.getMessage());
		}finally {
			if (is!=null) {
				try {
					is.close();
				}catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	/**
	 * Reads a file by absolute path into a buffer sized by available(). Returns null when opening
	 * fails.
	 */
	public static byte[] getSdFileContent(Context context,String fileName) {
		byte[] buf = null;
		CommonLog.logDebug("getSdFileContent-fileName: "+fileName);
		InputStream is = null;
		try {
			is = new FileInputStream(fileName);
			int len = is.available();
			CommonLog.logDebug("getSdFileContent: "+len);
			buf = new byte[len];
			is.read(buf);
			return buf;
		} catch (IOException e) {
			e.printStackTrace();
			CommonLog.logError("getSdFileContent ioException: "+e.getMessage());
		}finally {
			if (is!=null) {
				try {
					is.close();
				}catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}
	
	/**
	 * Replaces any existing content at path with buff and creates missing parent directories
	 * first. Returns true only once the write call has returned.
	 */
	public static boolean writeContent2File(String path, byte[] buff) {
		File file=new File(path);
		String parent=file.getAbsolutePath().substring(0,file.getAbsolutePath().lastIndexOf("/"));
		File parentFile=new File(parent);
		if (!parentFile.exists()) {
			boolean mk=parentFile.mkdirs();
			if (!mk) {
				CommonLog.logDebug("create dir fail: "+parentFile.getAbsolutePath());
			}
		}
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			out.write(buff);
			return true;
		}catch (FileNotFoundException f) {
			f.printStackTrace();
			CommonLog.logError("saveSettingFile: "+f.getMessage());
		}catch (IOException ie) {
			ie.printStackTrace();
			CommonLog.logError("saveSettingFile2: "+ie.getMessage());
		}finally {
			if (out!=null) {
				try {
					out.close();
				}catch (IOException ie) {
					ie.printStackTrace();
				}
			}
		}
		return false;
	}

    /**
     * Appends text through a FileWriter opened in append mode, which encodes with the platform
     * default charset. Failures are printed and not reported to the caller.
     */
    public static void writeContent2File(String path, String content) {
        FileWriter out=null;
        try {
            out=new FileWriter(path,true);
            out.write(content);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if(out!=null) {
                try {
                    out.close();
                }catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Truncates or creates the file and hands back an open stream that the caller must close.
     * Returns null if the file cannot be opened.
     */
    public static FileOutputStream getOutputStream(String path) {
		File file=new File(path);
		String parent=file.getAbsolutePath().substring(0,file.getAbsolutePath().lastIndexOf("/"));
		File parentFile=new File(parent);
		if (!parentFile.exists()) {
			boolean mk=parentFile.mkdirs();
			if (!mk) {
				CommonLog.logDebug("create dir fail: "+parentFile.getAbsolutePath());
			}
		}
		FileOutputStream fos=null;
		try {
			fos = new FileOutputStream(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return fos;
	}
	
	public static boolean appendContent2File(String path, byte[] buff) {
		// When external storage is not in MEDIA_MOUNTED state, this returns true without writing
		// anything, whatever directory path names.
		if (!android.os.Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)) {
			return true;
		}
		File file=new File(path);
		String parent=file.getAbsolutePath().substring(0,file.getAbsolutePath().lastIndexOf("/"));
		File parentFile=new File(parent);
		if (!parentFile.exists()) {
			boolean mk=parentFile.mkdirs();
			if (!mk) {
				CommonLog.logDebug("create dir fail: "+parentFile.getAbsolutePath());
			}
		}
		FileOutputStream out = null;
		try {
			// Append mode keeps the existing bytes and adds buff after them. Returns false when
			// opening or writing fails.
			out = new FileOutputStream(file, true);
			out.write(buff);
		}catch (FileNotFoundException f) {
			f.printStackTrace();
			CommonLog.logError("saveSettingFile: "+f.getMessage());
			return false;
		}catch (IOException ie) {
			ie.printStackTrace();
			CommonLog.logError("saveSettingFile2: "+ie.getMessage());
			return false;
		}finally {
			if (out!=null) {
				try {
					out.close();
				}catch (IOException ie) {
					ie.printStackTrace();
				}
			}
		}
		return true;
	}
	
	/**
	 * Extracts every entry beside the zip file, into its parent directory. Extraction stops with
	 * false when an entry's canonical path does not lie inside that directory, so a name such as
	 * "../x" is refused; files written before that point stay on disk.
	 */
	public static boolean unZipFile(String path) {
		File zipFile = new File(path);
		if(!zipFile.exists()){
			CommonLog.logError(path+" file not exist");
			return false;
		}
		ZipFile zip = null;
		try {
			File file = zipFile.getParentFile();
			String parent = file.getAbsolutePath();
			// The canonical form resolves ".." and symbolic links, so the check below compares
			// real locations.
			String destDirPath = file.getCanonicalPath();
			zip = new ZipFile(zipFile);
			Enumeration entries = zip.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = (ZipEntry) entries.nextElement();
				String zipEntryName = entry.getName();
				if (entry.isDirectory()) {
					// A directory entry only ensures the extraction root exists. Subdirectories
					// are created further down, when a file inside them is written.
					file.mkdirs();
				} else {
					File unzip_File = new File(parent, zipEntryName);
					String canonicalPath = unzip_File.getCanonicalPath();
					// The trailing separator stops a sibling with a shared prefix from passing.
					// For root "/data/app", a target at "/data/app2/x" does not start with
					// "/data/app/" and is refused.
					String correctPath = destDirPath + File.separator;
					if (canonicalPath != null
							&& !canonicalPath.startsWith(correctPath)) {
						CommonLog.logError("check security error");
						return false;
					}
					File parentFile = unzip_File.getParentFile();
					if (parentFile != null && !parentFile.exists()) {
						parentFile.mkdirs();
					}
					unzip_File.createNewFile();
					InputStream in = zip.getInputStream(entry);
					FileOutputStream out = new FileOutputStream(unzip_File);
					int read;
					byte[] buffer = new byte[1024];
					while ((read = in.read(buffer)) != -1) {
						out.write(buffer, 0, read);
					}
					out.close();
					in.close();
				}
			}

		} catch (IOException ie) {
			ie.printStackTrace();
			CommonLog.logError("upZip error:"+ie.getMessage());
			return false;
		}finally {
			if (zip!=null) {
				try {
					zip.close();
				}catch (IOException ie) {
					ie.printStackTrace();
				}
			}
		}
		return true;
	}

	/**
	 * Returns -1 for a missing path and for a directory, otherwise the length in bytes. A length
	 * of 0 means an existing empty file.
	 */
	public static long getFileSize(String filePath){
		long size = -1;
		File file = new File(filePath);
		if(file.exists()&&file.isFile()){
			 size = file.length();
		}else{
			System.out.println("文件不存在");
		}
		return size;
	}

	/**
	 * available() is used as the asset's size, so this matches the buffer size getAssetsFileByte
	 * would allocate. Returns -1 when the asset cannot be opened.
	 */
	public static int getAssetsFileSize(Context context,String fileName) {
		AssetManager am = context.getAssets();
		InputStream is = null;
		try {
			is = am.open(fileName);
			return is.available();
		} catch (IOException e) {
			e.printStackTrace();
		}finally {
			if (is!=null) {
				try {
					is.close();
				}catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return -1;
	}
	/**
	 * 根据文件大小初始化文件大小
	 * @param path
	 * @param fileSize
	 */
	public static void reCreateSizeFile(String path,long fileSize){
		// Deleting first means no old content survives. setLength then gives the file exactly
		// fileSize bytes, ready for fileRandomAccessWrite to fill by offset.
		RandomAccessFile raf = null;
		try {
			File f=new File(path);
			if(f.exists()){
				f.delete();
			}
			raf = new RandomAccessFile(path,"rw");
            raf.setLength(fileSize);
		} catch (FileNotFoundException e) {
			CommonLog.logError(path +":FileNotFoundException:"+e.getMessage());
		} catch (IOException e) {
			CommonLog.logError(path +":IOException:"+e.getMessage());
		}finally {
			if (raf!=null) {
				try {
					raf.close();
				}catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 指定文件写入任意位置,并且指定文件位置后续的内容不会丢失
	 * @param path
	 * @param b
	 * @param startPoint
	 * @return
	 */
	public static boolean fileRandomAccessWrite(String path,byte[] b,int startPoint){
		RandomAccessFile raf = null;
		try {
			// Mode "rw" opens without truncating, so only bytes from startPoint to
			// startPoint+b.length-1 change. For example, writing 10 bytes at offset 40 of a
			// 100-byte file overwrites bytes 40 to 49 and keeps the rest. Writing past the end
			// grows the file.
			raf = new RandomAccessFile(path,"rw");
			CommonLog.logDebug("startPoint:"+startPoint+"data:"+b.length);
            raf.seek(startPoint);
            raf.write(b,0,b.length);
            return true;
		} catch (FileNotFoundException e) {
			CommonLog.logError(path +":FileNotFoundException:"+e.getMessage());
		} catch (IOException e) {
			e.printStackTrace();
			CommonLog.logError(path +":IOException:"+e.getMessage());
		}finally {
			if (raf!=null) {
				try {
					raf.close();
				}catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return false;
	}
	/**
	 * Returns dataLen bytes starting at startPoint, or null for a null context or an IO failure.
	 * skip and read may each stop short, so near the end of the asset the buffer can hold trailing
	 * zeros.
	 */
	public static byte[] getAssetFileContent(Context context, String fileName,int startPoint,int dataLen){
		if(context==null){
			return null;
		}
		byte[] buf = null;
		AssetManager am = context.getAssets();
		InputStream is = null;
		try {
			is = am.open(fileName);
			// Skipping moves the stream to startPoint so that the read below begins there. For
			// example, startPoint 100 and dataLen 16 request bytes 100 to 115.
			is.skip(startPoint);
			buf = new byte[dataLen];
			is.read(buf);
			return buf;
		} catch (IOException e) {
			e.printStackTrace();
		}finally {
			if (is!=null) {
				try {
					is.close();
				}catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}
}
