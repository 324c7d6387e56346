/*
 * Plays one audio source at a time through a MediaPlayer and records the microphone through a
 * MediaRecorder, with a single int state that both sides read and write. startPlaying loads a
 * source into a new or reset player, and startPlaying, resume and onPrepared each move to playing
 * and schedule progressRunnable on the main looper. pause, resume and stop act only from
 * particular states and return whether they did. Recording writes to a fixed temporary file that
 * is renamed when it stops.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.taobao.util.TaoLog;

import java.io.File;
import java.io.IOException;

public class AudioPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
		MediaPlayer.OnErrorListener {
	// AudioPlayer states
	private static int STATE_IDLE = 0;
	private static int STATE_READY = 1;
	private static int STATE_PLAYING = 2;
	private static int STATE_PAUSED = 3;
	private static int STATE_STOPPED = 4;

	private Context context;
	private String sourceId;

	private int state = STATE_IDLE;

	private String currentFile = null;

	private MediaRecorder recorder = null;
	private String recordPath = null;
	private MediaPlayer player = null;

	private int duration;
	private AudioPlayer.ProgressListener progressListener;
	Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Reports a percentage when duration is known: a position of 4500 ms in 9000 ms gives 50. With
	 * duration 0 it passes the raw position in milliseconds instead. It reposts itself every 300
	 * ms and stops once the state leaves playing or the player or listener is null.
	 */
	Runnable progressRunnable = new Runnable() {
		public void run() {
			if (player != null && progressListener != null
					&& state == STATE_PLAYING) {
				if (duration > 0)
					progressListener.onProgress((int) (player
							.getCurrentPosition() * 100f / duration));
				else
					progressListener.onProgress(player.getCurrentPosition());

				handler.postDelayed(progressRunnable, 300);
			}
		}
	};

	public AudioPlayer(Context context, String sourceId) {
		this.context = context;
		this.sourceId = sourceId;

		// Every recording goes here first, and stopping renames it, so startRecording("memo.mp3")
		// ends as "/sdcard/memo.mp3".
		recordPath = "/sdcard/" + "tmprecording.mp3";
	}
	
	/**
	 * Start or resume playing audio file.
	 * 
	 * @param file
	 *            The name of the audio file.
	 */
	public boolean startPlaying(String file, boolean isLoop) {
		boolean ret = false;
		// A new source is accepted only when there is no player or after stop or completion. Ready
		// or paused falls through to starting playback, and any other state, such as playing, is
		// logged and returns false.
		if (player == null || state == STATE_STOPPED) {
			try {
				if (player != null) {
					player.reset();
				} else {
					player = new MediaPlayer();
				}

				this.currentFile = file;

				// Remote files start from onPrepared; local files end in STATE_READY and start on
				// the next startPlaying call.
				if (this.isRemoteUrl(file) == true) {
					player.setAudioStreamType(AudioManager.STREAM_MUSIC);
					player.setDataSource(file);
					player.prepareAsync();
				} else {
					if (file.startsWith("/android_asset/")) {
						// Strips the 15-character "/android_asset/" prefix to get the asset name.
						// The context must be an Activity, or the cast throws and the catch below
						// returns false.
						String f = file.substring(15);
						android.content.res.AssetFileDescriptor fd = ((Activity) this.context)
								.getBaseContext().getAssets().openFd(f);
						player.setDataSource(fd.getFileDescriptor(),
								fd.getStartOffset(), fd.getLength());
					} else {
						File fp = Environment.getExternalStorageDirectory();
						// Other paths are appended to the external storage root, so "/music/a.mp3"
						// is read from that root's music folder.
						player.setDataSource(fp.getPath() + file);
					}
					player.prepare();
				}

				player.setOnPreparedListener(this);
				player.setOnCompletionListener(this);
				player.setOnErrorListener(this);
				player.setLooping(isLoop);
				setState(STATE_READY);
				ret = true;

			} catch (Exception e) {
				// Any setup failure, such as a missing file, is logged and returns false without
				// changing state.
				TaoLog.Loge("AudioPlayer", "file :" + file + " Exception : "
						+ e.getMessage());
			}
		} else if (state == STATE_PAUSED || state == STATE_READY) {
			if (player != null) {
				setState(STATE_PLAYING);
				player.start();
				handler.postDelayed(progressRunnable, 100);
				ret = true;
			}
		} else {
			TaoLog.Loge("AudioPlayer",
					"AudioPlayer Error: startPlaying() called during invalid state: "
							+ state);
		}
		return ret;
	}

	/**
	 * Starts the player once it is prepared and stores its duration, which is the only place
	 * duration is set and what lets progressRunnable report percentages.
	 */
	@Override
	public void onPrepared(MediaPlayer mediaPlayer) {
		if (player != null) {
			player.start();
			setState(STATE_PLAYING);
			duration = player.getDuration();
			handler.postDelayed(progressRunnable, 100);
		}
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		handler.post(progressRunnable);
		setState(STATE_STOPPED);
	}

	@Override
	public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
		TaoLog.Loge("AudioPlayer", "AudioPlayer.onError(" + what + ", " + extra
				+ ")");
		// The player is released, so the next startPlaying builds a new one.
		if (player != null) {
			player.reset();
			player.release();
			player = null;
		}
		// should return false and then OnCompletionListener will be called
		// according to android document
		return false;
	}

	public boolean pause() {
		boolean ret = false;

		if (state == STATE_PLAYING) {
			if (player != null) {
				player.pause();
			}
			setState(STATE_PAUSED);
			ret = true;
		}
		return ret;
	}

	public boolean isPaused() {
		return state == STATE_PAUSED;
	}

	public boolean resume() {
		boolean ret = false;

		if (state == STATE_PAUSED) {
			if (player != null) {
				player.start();
			}
			setState(STATE_PLAYING);
			handler.postDelayed(progressRunnable, 100);
			ret = true;
		}
		return ret;
	}

	/**
	 * Only playing or paused audio can be stopped; the player is kept so startPlaying can reset
	 * and reuse it.
	 */
	public boolean stop() {
		boolean ret = false;

		if (state == STATE_PLAYING || state == STATE_PAUSED) {
			if (player != null) {
				player.stop();
			}
			setState(STATE_STOPPED);
			ret = true;
		}
		return ret;
	}

	/**
	 * Frees both player and recorder; playback can start again later because startPlaying creates
	 * a player when it is null.
	 */
	public void release() {
		if (player != null) {
			stop();
			player.release();
			player = null;
		}
		if (recorder != null) {
			stopRecording();
		}
	}

	public void startRecording(String file) {
		// Only one recording at a time. The name is kept in currentFile, which startPlaying also
		// overwrites, and stopRecording uses the last name stored there for the rename.
		if (this.recorder == null) {
			this.currentFile = file;
			this.recorder = new MediaRecorder();
			this.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			this.recorder
					.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
			this.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
			this.recorder.setOutputFile(this.recordPath);

			try {
				recorder.prepare();
				recorder.start();
				// Recording reuses the playing state, so the state checks in pause, stop and
				// startPlaying also see an active recording.
				setState(STATE_PLAYING);
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			TaoLog.Loge("AudioPlayer", "AudioPlayer Error: Already recording.");
		}
	}

	public void saveRecording(String file) {
		File recording = new File(recordPath);
		recording.renameTo(new File("/sdcard/" + file));
	}

	public void stopRecording() {
		if (this.recorder != null) {
			try {
				// The recorder is stopped only while the state is playing. The rename still runs
				// afterwards, and release runs even if stop throws.
				if (state == STATE_PLAYING) {
					this.recorder.stop();
					setState(STATE_STOPPED);
				}

				saveRecording(this.currentFile);
			} catch (Exception e) {
				e.printStackTrace();
			}
			this.recorder.release();
			this.recorder = null;
		}
	}
	
	public boolean isRemoteUrl(String url) {
		return url.contains("http://") || url.contains("https://");
	}

	public static interface ProgressListener {
		void onProgress(int percent);
	}

	private void setState(int state) {
		this.state = state;
	}
}
