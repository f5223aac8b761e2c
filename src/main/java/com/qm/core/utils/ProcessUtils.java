/*
 * Gets the current process's name by reading /proc/<pid>/cmdline and caches it in a static field.
 * isMainProcess compares that name with the package name to tell the main process apart from the
 * others.
 */
package com.qm.core.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class ProcessUtils {
    private static String processName;
    public static String getProcessName() {
        // Double-checked under the class lock. A failed read leaves the field null, so the file is
        // read again on the next call.
        if(processName==null) {
            synchronized (ProcessUtils.class){
                if(processName==null){
                    int pid = android.os.Process.myPid();
                    processName = readProcessName(pid);
                }
            }
        }
        return processName;
    }

    private static String  readProcessName(int pid){
        BufferedReader reader=null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String line = reader.readLine();
            if(!TextUtils.isEmpty(line)){
                // trim() removes every leading and trailing char up to U+0020, which includes the
                // NUL padding found in cmdline.
                line = line.trim();
            }
            return line;
        }catch(Throwable e){
            // Any failure, including a missing file, ends in a null result.
            e.printStackTrace();
        }finally {
            if(reader!=null){
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return  null;
    }

    /**
     * 是否主进程
     */
    public static boolean isMainProcess(Context context){
        // Processes declared with android:process have names like "package:suffix", which do not
        // equal the package name; a null name also gives false.
        return TextUtils.equals(context.getPackageName(),getProcessName());
    }
}
