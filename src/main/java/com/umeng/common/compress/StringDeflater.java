/*
 * Compresses a string, encoded in the given charset, into zlib-format bytes with a default
 * Deflater, draining output through an 8 KB buffer.
 */
package com.umeng.common.compress;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;

public class StringDeflater {
	/**
	 * Reset on each non-empty call; it ends equal to the length of the returned array.
	 */
	public static int totalBytes = 0;

	public static byte[] compress(String str, String charset) throws IOException {
		byte[] bs = null;
		// Empty input skips compression and returns null.
		if (!StringUtils.isEmpty(str)) {
			Deflater defl = new Deflater();
			defl.setInput(str.getBytes(charset));
			defl.finish();

			byte[] buff = new byte[8 * 1024]; // 8k
			totalBytes = 0;
			ByteArrayOutputStream baos = null;
			try {
				baos = new ByteArrayOutputStream();
				while (!defl.finished()) {
					int num = defl.deflate(buff);					
					totalBytes += num;
                    baos.write(buff, 0, num);
				}
				defl.end();
			} finally {
				if (baos != null) {
					baos.close();
				}
			}

			bs = baos.toByteArray();
		}

		return bs;
	}
}
