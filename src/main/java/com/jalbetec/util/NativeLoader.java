/*
 * Loads the MediaStreamCore JNI library at most once, guarded by the class lock.
 */
package com.jalbetec.util;

import java.text.SimpleDateFormat;
import java.util.HashMap;

public class NativeLoader
{
	private static HashMap<String, Integer> modelOffsets;
	private static boolean libraryLoaded = false;

	static
	{
		new SimpleDateFormat("yyyyMMdd_HHmmss");
		modelOffsets = new HashMap<>();
		modelOffsets.put("SM-C9000", -34);
		modelOffsets.put("Nexus 5", -45);
	}

	/**
	 * 加载流媒体核心JNI库
	 * @throws UnsatisfiedLinkError
	 */
	public static void loadNativeLibrary() throws UnsatisfiedLinkError
	{
		synchronized (NativeLoader.class)
		{
			// The flag is set only after loadLibrary returns, so a failed load throws and a later
			// call tries again.
			if (!libraryLoaded)
			{
				System.loadLibrary("MediaStreamCore");
				libraryLoaded = true;
			}
		}
	}
}
