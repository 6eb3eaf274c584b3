package com.tencent.air.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * CPU and memory figures for the device summary of GetDeviceInfo.
 */
public class SystemUtil {

	private static final String CPU_FREQ_DIR = "/sys/devices/system/cpu/cpu0/cpufreq/";

	/** cpu0's highest frequency in kHz, or "N/A". */
	public static String getMaxCpuFreq() {
		return readCpuFreq("cpuinfo_max_freq");
	}

	/** cpu0's lowest frequency in kHz, or "N/A". */
	public static String getMinCpuFreq() {
		return readCpuFreq("cpuinfo_min_freq");
	}

	/** cpu0's current frequency in kHz, or "N/A". */
	public static String getCurCpuFreq() {
		return readCpuFreq("scaling_cur_freq");
	}

	/** The device's total memory as a readable size, such as "3.8 GB". */
	public static String getTotalMemoryInfo(Context context) {
		return Formatter.formatFileSize(context, getMemoryInfo(context).totalMem);
	}

	/** The device's available memory as a readable size. */
	public static String getCurrentMemoryInfo(Context context) {
		return Formatter.formatFileSize(context, getMemoryInfo(context).availMem);
	}

	private static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(info);
		return info;
	}

	private static String readCpuFreq(String name) {
		try {
			BufferedReader reader = new BufferedReader(new FileReader(CPU_FREQ_DIR + name));
			try {
				String line = reader.readLine();
				return line == null ? "N/A" : line.trim();
			} finally {
				reader.close();
			}
		} catch (Exception e) {
			return "N/A";
		}
	}
}
