/*
 * Decodes a Base64 string and writes the bytes as a named file in a folder that ImageStorage
 * builds from the downloads directory name and UserSession.folderName. The directory is prepared
 * on the caller's thread, and the decode and write run as a Callable on the AppConfig executor.
 * The outcome reaches the caller through SaveCallback: a file path on success, onSaveFailed
 * otherwise.
 */
package app.file;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import com.lorriren.xaid.common.config.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import app.display.Logger;
import app.display.ToastUtils;
import app.storage.ImageStorage;
import app.task.ResultCallback;
import app.config.UserSession;

/**
 * 文件保存工具类
 * <p>
 * 负责将Base64编码的数据保存为文件
 * </p>
 */
public class FileSaver {
    
    /**
     * 保存Base64数据到下载目录
     *
     * @param context  上下文
     * @param base64   Base64编码的数据
     * @param fileName 文件名
     * @param callback 保存结果回调
     */
    public static void saveBase64ToDownloads(Context context, String base64, String fileName, 
                                             SaveCallback callback) {
        // Null or empty input fails at once on the caller's thread, before any directory or task
        // is created. callback is invoked directly here and later, so it must not be null.
        if (TextUtils.isEmpty(base64)) {
            callback.onSaveFailed();
            return;
        }
        
        String downloadPath = ImageStorage.getInstance(context).buildPath(
                Environment.DIRECTORY_DOWNLOADS, 
                UserSession.folderName
        );
        
        File directory = new File(downloadPath);
        // Missing parent folders are created so the write task can open the file inside them.
        if (!directory.exists()) {
            directory.mkdirs();
        }
        
        writeBase64ToFile(directory, base64, fileName, callback);
    }
    
    /**
     * 将Base64写入文件
     *
     * @param directory 保存目录
     * @param base64    Base64数据
     * @param fileName  文件名
     * @param callback  回调接口
     */
    public static void writeBase64ToFile(final File directory, final String base64, 
                                         final String fileName, SaveCallback callback) {
        AppConfig.INSTANCE.getExecutor()
                .execute(new Callable<String>() {
                    @Override
                    public String call() {
                        FileOutputStream fos = null;
                        String filePath;
                        try {
                            File file = new File(directory, fileName);
                            // FileOutputStream replaces the contents of an existing file with the
                            // same name rather than appending to it.
                            if (!file.exists()) {
                                file.createNewFile();
                            }
                            fos = new FileOutputStream(file);
                            byte[] byteArray = Base64.decode(base64, Base64.DEFAULT);
                            fos.write(byteArray);
                            fos.flush();
                            fos.close();
                            filePath = file.getPath();
                        } catch (IOException e) {
                            filePath = null;
                            e.printStackTrace();
                        } finally {
                            // Closes the stream when an exception skipped the close in the try.
                            // After a normal write the stream is already closed, and closing it
                            // again has no effect.
                            if (fos != null) {
                                try {
                                    fos.close();
                                } catch (IOException ignored) {
                                }
                            }
                        }
                        return filePath;
                    }
                }, new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // A null result means the write hit an IOException, so the user sees a
                        // toast and the caller still receives onSaveFailed.
                        if (result == null) {
                            ToastUtils.show("保存文件失败");
                            callback.onSaveFailed();
                        } else {
                            callback.onSaveSuccess(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reported by the executor are logged and passed on as a failed
                        // save, without a toast.
                        Logger.e(e.getMessage(), e);
                        callback.onSaveFailed();
                    }
                });
    }
    
    /**
     * 文件保存回调接口
     */
    public interface SaveCallback {
        /**
         * 保存成功
         * @param filePath 文件路径
         */
        void onSaveSuccess(String filePath);
        
        /**
         * 保存失败
         */
        void onSaveFailed();
    }
}
