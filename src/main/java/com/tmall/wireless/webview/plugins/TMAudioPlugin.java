/*
 * Bridges audio playback and recording requests from web pages to AudioPlayer instances, one for
 * each caller-chosen id held in the players map. execute sends each action name to a helper that
 * looks up or creates the player for that id. The helper's boolean outcome is wrapped in a JSON
 * result by getExecuteResult. The lifecycle callbacks walk the same map, so host pause, resume and
 * destroy reach every player and recorder the page has opened. An id must be played or recorded
 * first; pause, resume and stop on an unknown id just report failure.
 */
package com.tmall.wireless.webview.plugins;

import android.taobao.util.TaoLog;

import com.tmall.wireless.bridge.tminterface.webview.TMPluginResult;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AudioPlayer;
import unnamed.WebViewPlugin;

public class TMAudioPlugin extends WebViewPlugin {
	public static final String ACTION_START_RECORDING_AUDIO = "startRecord";
	public static final String ACTION_STOP_RECORDING_AUDIO = "stopRecord";
	public static final String ACTION_PLAY = "play";
	public static final String ACTION_PAUSE = "pause";
	public static final String ACTION_RESUME = "resume";
	public static final String ACTION_STOP = "stop";
	
    /**
     * Keyed by the id passed as the first argument of every action. Playback and recording entries
     * share this map, so one id names at most one AudioPlayer at a time.
     */
    HashMap<String, AudioPlayer> players; // Audio player object

    /**
     * Constructor.
     */
    public TMAudioPlugin() {
        this.players = new HashMap<String, AudioPlayer>();
    }

    /**
     * Executes the request and returns PluginResult.
     *
     * @param action        The action to execute.
     * @param args          JSONArry of arguments for the plugin.
     * @param callbackId    The callback id used when calling back into JavaScript.
     * @return              A PluginResult object with a status and message.
     */
    @Override
    public TMPluginResult execute(String action, JSONArray args, String callbackId) {
    	// Stays null when no action name matches or an argument check fails. The null check after
    	// the try turns that into a bare ERROR result with no soundId payload.
    	TMPluginResult result = null;
        try {
            if (action.equals(ACTION_PLAY)) {
                // Play needs an id and a URL. With ["s1", "a.mp3"] loop stays false, while ["s1",
                // "a.mp3", true] loops. optBoolean yields false when the third value is not a
                // boolean.
                if (args != null && args.length() >= 2) {
                	String playId = args.getString(0);
                	boolean status = false;
                	String url = args.getString(1);
                	boolean loop = false;
                	if (args.length() > 2)
                		loop = args.optBoolean(2);
                    status = this.startPlayingAudio(playId, url, loop);
                    result = this.getExecuteResult(playId, status);
                }
            }
            else if (action.equals(ACTION_PAUSE)) {
            	if (args != null && args.length() > 0) {
                    String playId = args.getString(0);
                    boolean status = this.pausePlayingAudio(playId);
                    result = this.getExecuteResult(playId, status);
            	}
            }
            else if (action.equals(ACTION_STOP)) {
            	if (args != null && args.length() > 0) {
                	String playId = args.getString(0);
                    boolean status = this.stopPlayingAudio(playId);
                    result = this.getExecuteResult(playId, status);
            	}
            }
            else if (action.equals(ACTION_RESUME)) {
            	if (args != null && args.length() > 0) {
                    String playId = args.getString(0);
                    boolean status = this.resumePlayingAudio(playId);
                    result = this.getExecuteResult(playId, status);
            	}
            }
            else if (action.equals(ACTION_START_RECORDING_AUDIO)) {
                // Unlike the playback actions, there is no length check here. A missing argument
                // throws from getString and ends in the catch's ERROR result.
                String playId = args.getString(0);
                this.startRecordingAudio(playId, args.getString(1));
                // Always reported as success, because startRecordingAudio returns nothing to test,
                // even when it skipped an id that was already in use.
                result = this.getExecuteResult(playId, true);
            }
            else if (action.equals(ACTION_STOP_RECORDING_AUDIO)) {
                String playId = args.getString(0);
                this.stopRecordingAudio(playId);
                result = this.getExecuteResult(playId, true);
            }
        } catch (Exception e) {
        	// Any failure, such as a bad argument type or an exception from AudioPlayer, is logged
        	// with the action name. It replaces the result with a plain ERROR, dropping the
        	// soundId payload.
        	TaoLog.Loge("AudioPlayer", "AudioPlayer exception(" + action + ", " + e.getMessage() + ")");
        	result = new TMPluginResult(TMPluginResult.Status.ERROR);
        }
        
        if (result == null)
        	result = new TMPluginResult(TMPluginResult.Status.ERROR);
        
        return result;
    }

    /**
     * Identifies if action to be executed returns a value and should be run synchronously.
     *
     * @param action	The action to execute
     * @return			T=returns value
     */
    @Override
    public boolean isSynch(String action) {
        return false;
    }

    /**
     * Called by the WebView implementation to check for action mapping.
     *
     * @param action
     * @return whether the specified action is a "secure" action that needs to be mapped in the whitelist
     */
    @Override
    public boolean isSecAction(String action) {
        return false;
    }

    /**
     * Pause all audio players.
     */
    @Override
    public void onPause() {
    	super.onPause();
    	// Pauses every player in the map regardless of its current state. The return value of
    	// pause is ignored here.
    	if (players != null) {
    		Set<String> keys = players.keySet();
    		for(String key : keys) {
    			AudioPlayer play = players.get(key);
    			if (play != null)
    				play.pause();
    		}
    	}
    }

    /**
     * Resume all paused audio players.
     */
    @Override
    public void onResume() {
    	super.onResume();
    	if (players != null) {
    		Set<String> keys = players.keySet();
    		for(String key : keys) {
    			AudioPlayer play = players.get(key);
    			// Only players that report themselves paused are resumed, so stopped players stay
    			// stopped when the host returns.
    			if (play != null && play.isPaused())
    				play.resume();
    		}
    	}
    }

    /**
     * Destroy all audio players and recorders.
     */
    @Override
    public void onDestroy() {
        // Releases every player before clearing the map. Any id used again afterwards gets a new
        // AudioPlayer built on demand by the start methods.
        Set<Map.Entry<String, AudioPlayer>> s = this.players.entrySet();
        Iterator<Map.Entry<String, AudioPlayer>> it = s.iterator();
        while (it.hasNext()) {
            Map.Entry<String, AudioPlayer> entry = it.next();
            AudioPlayer audio = entry.getValue();
            audio.release();
        }
        this.players.clear();
    }

    /**
     * Start or resume playing audio file.
     *
     * @param id            The resource id of the playback.
     * @param file          The name of the audio file.
     */
    public boolean startPlayingAudio(String id, String file, boolean repeat) {
        // Reuses the player already registered for this id, so a second play call on the same id
        // goes through the same AudioPlayer. The returned flag becomes code 0 or -1 in execute.
        AudioPlayer audio = this.players.get(id);
        if (audio == null) {
            audio = new AudioPlayer(this.ctx, id);
            this.players.put(id, audio);
        }
        return audio.startPlaying(file, repeat);
    }

    /**
     * Pause playing audio file.
     *
     * @param id            The resource id of the playback.
     */
    public boolean pausePlayingAudio(String id) {
        // Unknown ids return false rather than throwing. execute turns that into an ERROR result
        // with code -1; resume and stop below follow the same rule.
        AudioPlayer audio = this.players.get(id);
        if (audio != null)
        	return audio.pause();
        return false;
    }

    /**
     * Resume playing audio file.
     *
     * @param id            The resource id of the playback.
     */
    public boolean resumePlayingAudio(String id) {
    	AudioPlayer audio = this.players.get(id);
    	if (audio != null)
    		return audio.resume();
    	return false;
    }

    public boolean stopPlayingAudio(String id) {
        AudioPlayer audio = this.players.get(id);
        if (audio != null)
        	return audio.stop();
        return false;
    }

    /**
     * Start recording and save the specified file.
     *
     * @param id            The resource id of the recording.
     * @param file          The name of the file to record the audio.
     */
    public void startRecordingAudio(String id, String file) {
        // Starts recording only for a new id. If the id is already in the map, from playback or an
        // earlier recording, nothing happens, yet execute still reports success.
        if (!this.players.containsKey(id)) {
            AudioPlayer audio = new AudioPlayer(this.ctx, id);
            this.players.put(id, audio);
            audio.startRecording(file);
        }
    }

    /**
     * Stop recording and release the recorder.
     *
     * @param id            The resource id of the recording.
     */
    public void stopRecordingAudio(String id) {
        AudioPlayer audio = this.players.get(id);
        if (audio != null) {
            audio.stopRecording();
            // Removing the entry frees the id, so a later startRecord with the same id records
            // again with a new AudioPlayer.
            this.players.remove(id);
        }
    }

    /**
     * Build the plugin result for an audio operation.
     *
     * @param id            The resource id of the audio.
     * @param audioStatus   Whether the operation succeeded.
     */
    private TMPluginResult getExecuteResult(String id, boolean audioStatus) {
    	// Example: id "s1" with true yields status OK and message {"soundId":"s1","code":0}. With
    	// false it yields ERROR and code -1. A JSONException from put is swallowed, leaving only
    	// the fields added so far.
    	TMPluginResult.Status status = TMPluginResult.Status.ERROR;
    	JSONObject result = new JSONObject();
    	
    	try {
    		result.put("soundId", id);
    		if (audioStatus) {
    			status = TMPluginResult.Status.OK;
    			result.put("code", 0);
    		} else {
    			status = TMPluginResult.Status.ERROR;
    			result.put("code", -1);
    		}
    	} catch (Exception e) {}
    	
    	return new TMPluginResult(status, result.toString());
    }
}
