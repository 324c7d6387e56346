/*
 * Appends length-prefixed, compressed and encrypted log records to a file, rolling to a new file
 * when the day changes or the file reaches 5 MB. open() creates or reopens the file in append mode
 * behind a 50 KB buffer. writeLog() turns a message into a record and passes it to writeBytes(),
 * which handles file rollover before each write. Under the MOREFILE strategy, the active file path
 * is stored in SharedPreferences under a per-process key. open() must return true before any
 * write, because writeBytes() uses the file and streams it sets up.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.taobao.tao.log.TLogFileSaveStrategy;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class LogFileManager {
    /**
     * Static, so it adds up the write time of every instance in the process, not just this one.
     */
    private static long totalWriteTime=0l;
    private File currentFile;
    private BufferedOutputStream bufferedStream;
    private FileOutputStream fileStream;
    private String filePath;
    /**
     * Chooses the flush policy in writeBytes(): outside the main process, records are flushed
     * every 10 writes instead of waiting for the buffer to fill.
     */
    private boolean isMainProcess=true;
    /**
     * Writes made since the last forced flush; only counted outside the main process and reset to
     * 0 at 10.
     */
    private int unflushedCount=0;

    public LogFileManager(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Returns false, opening nothing, when filePath is empty or any file operation throws
     * IOException.
     */
    protected boolean open() {
        if(!TextUtils.isEmpty(filePath)){
            try{
                isMainProcess=TLogFileUtils.isMainProcess();
                currentFile=new File(filePath);
                // Only a newly created file triggers trimming of older files that share its
                // prefix; an existing file is just reopened for appending.
                if(!currentFile.exists()){
                    currentFile.getParentFile().mkdirs();
                    currentFile.createNewFile();
                    String fileName = currentFile.getName();
                    if(!TextUtils.isEmpty(fileName)) {
                        TLogFileUtils.trimOldFiles(TLogFileUtils.extractPrefix(fileName));//每创建一个新文件删除老文件
                    }
                    fileStream=new FileOutputStream(currentFile,true);
                    bufferedStream=new BufferedOutputStream(fileStream,50*1024);
                }else{
                    //文件已存在 以追加模式打开
                    fileStream=new FileOutputStream(currentFile,true);
                    bufferedStream=new BufferedOutputStream(fileStream,50*1024);
                }

                Log.i("TLog.LogFileManager","[init] The size of file is : "+currentFile.length());
                // Each process records its own key (base name plus process suffix), so several
                // processes writing separate files don't overwrite each other's current path.
                if(TLogConfig.getSaveStrategy()== TLogFileSaveStrategy.MOREFILE){//每个文件的最大长度为5M 写完之后 自动生成一个新的文件 有可能是多进程
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(TLogConfig.getContext());
                    SharedPreferences.Editor editor=sharedPreferences.edit();
                    if(currentFile!=null){//若当前为分多个文件来保存 则需要将当前的实例文件名写到SharedPreferences 区分不同进程
                        String currentFileKey = "tlog_current_file_name" + TLogFileUtils.getProcessSuffix(TLogConfig.getContext());
                        editor.putString(currentFileKey, currentFile.getAbsolutePath());
                        Log.i("TLog.LogFileManager","  The key is : "+currentFileKey+"  and the value is : "+currentFile.getAbsolutePath());
                        editor.apply();
                    }
                }

                return true;
            }catch (IOException e){
                e.printStackTrace();
            }
        }
        return false;
    }




    /**
     * Empty messages are ignored. If compress() returns null, or no log controller is set, nothing
     * is written, because compressedString stays null or empty.
     */
    public void writeLog(String message){
        if(!TextUtils.isEmpty(message)){
            String compressedString=null;
            try{
                if(TLogConfig.getLogController()!=null){
                    String encodeStr=TLogConfig.getLogController().compress(message);
                    if(encodeStr==null){
                        Log.i("TLog.LogFileManager","The TLogControler compress the content failed and return!");
                        return;
                    }
                    compressedString=TLogConfig.getLogController().encrypt(encodeStr);
                }else{
                    NullPointerException nullPointerException = new NullPointerException("The TLogControler can not be null!");
                }

                if(!TextUtils.isEmpty(compressedString)){
                    byte[] compressedBuf=compressedString.getBytes("UTF-8");
                    // Example: a 300-byte encrypted string gets the header {0x00,0x00,0x01,0x2C},
                    // making a 304-byte record.
                    byte[] sizeBuf=intToBytes(compressedBuf.length);
                    // 每条日志前加4字节的长度头 读取时据此分隔各条日志
                    byte[] newBuf=new byte[sizeBuf.length+compressedBuf.length];
                    System.arraycopy(sizeBuf,0,newBuf,0,sizeBuf.length);//将大小添加到头部
                    System.arraycopy(compressedBuf,0,newBuf,sizeBuf.length,compressedBuf.length);
                    writeBytes(newBuf);
                    return;
                }else{
                    Log.i("TLog.LogFileManager","日志加密失败");
                }
            }catch (UnsupportedEncodingException e){
                e.printStackTrace();
            }

        }
    }
    //写入字节内容
    public void writeBytes(byte[] data){
        // The steps run in order: first a daily rollover (ONEFILE only), then a size rollover,
        // then the write. So a record always lands in the file that is current after both checks.
        long startTime=System.currentTimeMillis();
        if(data!=null){
            try{
                //每天一个文件
                if(TLogConfig.getSaveStrategy()== TLogFileSaveStrategy.ONEFILE){
                    String dateCurrent=TLogFileUtils.currentDateStamp();
                    // A name without today's date stamp means the day has changed. The old streams
                    // are closed, and a new file is built from the same prefix and reopened in
                    // append mode.
                    if(!currentFile.getName().contains(dateCurrent)){//表示是新的一天了
                        bufferedStream.close();
                        fileStream.close();
                        String fileName=currentFile.getName();
                        String filePrefix=TLogFileUtils.extractPrefix(fileName);
                        String path=TLogFileUtils.buildLogPath(TLogConfig.getContext(),filePrefix);
                        if(TextUtils.isEmpty(path)){
                            return;
                        }
                        currentFile=new File(path);
                        if(!currentFile.exists()){
                            currentFile.createNewFile();
                        }
                        TLogFileUtils.trimOldFiles(filePrefix);//每创建一个新文件删除老文件
                        fileStream=new FileOutputStream(currentFile,true);
                        bufferedStream=new BufferedOutputStream(fileStream,50*1024);
                    }
                }
                // length() counts only bytes already flushed to disk, so a file can exceed 5242880
                // bytes by up to the 50 KB buffer plus one record before it rolls over.
                if(currentFile!=null&&(currentFile.length()>=5242880L)){
                    bufferedStream.flush();
                    bufferedStream.close();
                    fileStream.close();
                    // Under ONEFILE, a full file is deleted rather than kept, and a new file is
                    // started from the same prefix.
                    if(TLogConfig.getSaveStrategy()== TLogFileSaveStrategy.ONEFILE){
                        currentFile.delete();
                    }

                    String fileName=currentFile.getName();
                    String fileNamePrefix=TLogFileUtils.extractPrefix(fileName);
                    String newPath=TLogFileUtils.buildLogPath(TLogConfig.getContext(),fileNamePrefix);
                    Log.i("TLog.LogFileManager","Create new File and the new file name is : "+newPath);
                    if(TextUtils.isEmpty(newPath)){
                        return;
                    }
                    currentFile=new File(newPath);
                    currentFile.createNewFile();
                    TLogFileUtils.trimOldFiles(fileNamePrefix);
                    fileStream=new FileOutputStream(currentFile,true);
                    bufferedStream=new BufferedOutputStream(fileStream,50*1024);
                    // This repeats open()'s bookkeeping, so the per-process key in
                    // SharedPreferences points to the new file after a size rollover.
                    if(TLogConfig.getSaveStrategy()== TLogFileSaveStrategy.MOREFILE){
                        //每个文件的最大长度为5M 写完之后 自动生成一个新的文件 有可能是多进程
                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(TLogConfig.getContext());
                        SharedPreferences.Editor editor=sharedPreferences.edit();
                        if(currentFile!=null){//若当前为分多个文件来保存 则需要将当前的实例文件名写到SharedPreferences 区分不同进程
                            String currentFileKey = "tlog_current_file_name" + TLogFileUtils.getProcessSuffix(TLogConfig.getContext());
                            editor.putString(currentFileKey, currentFile.getAbsolutePath());
                            Log.i("TLog.LogFileManager","[write] the key is : "+currentFileKey+"  and the value is : "+currentFile.getAbsolutePath());
                            editor.apply();
                        }
                    }
                    bufferedStream.write(data);
                    Log.i("TLog.LogFileManager","[write] the file is filled and the size is : "+currentFile.length());
                }else{
                    bufferedStream.write(data);
                    Log.i("TLog.LogFileManager","[write] the file is not filled and the size is : "+currentFile.length());
                }
                long endTime=System.currentTimeMillis();
                totalWriteTime+=endTime-startTime;
                Log.i("TLog.LogFileManager","cost time is : "+totalWriteTime);
                // Main-process writes stay in the 50 KB buffer until it fills or flush()/close()
                // is called. Other processes force a flush every 10 records.
                if(!isMainProcess){
                    Log.i("TLog.LogFileManager","非主进程中 满足10条记录或者满足50K的大小就flush一次");
                    unflushedCount++;
                    if(unflushedCount>=10){
                        bufferedStream.flush();
                        unflushedCount=0;
                    }
                }
            }catch (IOException e){
                // On any IOException, buffered data is flushed before the trace is printed, so
                // records already accepted are not held back.
                try{
                    bufferedStream.flush();
                }catch (IOException e1){
                    e1.printStackTrace();
                }
                e.printStackTrace();
            }
        }
    }
    /**
     * Big-endian: the most significant byte comes first. Example: 300 (0x0000012C) becomes {0x00,
     * 0x00, 0x01, 0x2C}.
     */
    public static byte[] intToBytes(int res) {
        byte[] targets = new byte[4];
        targets[0] = (byte) ((res >> 24) & 0xFF);// 最高位，
        targets[1] = (byte) ((res >> 16) & 0xFF);// 次高位，
        targets[2] = (byte) ((res >> 8) & 0xFF);// 次低位，
        targets[3] = (byte) (res & 0xFF);// 最低位

        return targets;
    }

    /**
     * Closes both streams when the object is collected. Errors, including any from
     * super.finalize(), are only printed.
     */
    @Override
    protected void finalize() {
        try{
            if(bufferedStream!=null){
                bufferedStream.close();
            }
            if(fileStream!=null){
                fileStream.close();
            }
            super.finalize();
        }catch (IOException e){
            e.printStackTrace();
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
    }
    /**
     * Pushes the 50 KB buffer to the file. Does nothing if open() never created the stream.
     */
    public void flush(){
        try{
            if(bufferedStream!=null){
                bufferedStream.flush();
            }
        }catch (IOException e){
            e.printStackTrace();
        }

    }
    /**
     * Flushes before closing so buffered records reach the file. A failure is only logged.
     */
    public void close(){
        try{
            if(bufferedStream!=null){
                bufferedStream.flush();
                bufferedStream.close();
            }
            if(fileStream!=null){
                fileStream.close();
            }
        }catch (IOException e){
            Log.i("TLog.LogFileManager","Close the outputStream failed!");
        }

    }



}
