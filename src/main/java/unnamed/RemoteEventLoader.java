/*
 * Fetches the events of one source for a date range from the gateway and hands the parsed list
 * back on the main thread. load builds a request whose data params carry sourceId, start and end,
 * and runs it synchronously on the DatabaseManager executor. Each element of the response's
 * "events" array becomes an ExternalEvent stamped with the requested sourceId, and the code and
 * list are then posted to the callback. The callback is called whatever the outcome, with the
 * events parsed from whatever data the response carried.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;

/**
 * Reads the events of a source other than the local table from the API gateway, for the days from
 * start to end (yyyy-MM-dd, inclusive), and answers on the main thread.
 */
public class RemoteEventLoader {
	public static final String API = "mtop.calendar.event.list";

	public interface RemoteEventCallback {
		void onLoaded(int resultCode, List<ExternalEvent> result);
	}

	public static void load(final int sourceId, final String start, final String end, final RemoteEventCallback callback) {
		// The handler is bound to the main looper, so the result reaches the callback on the main
		// thread whichever thread called load.
		final Handler main = new Handler(Looper.getMainLooper());
		DatabaseManager.execute(new Runnable() {
			@Override
			public void run() {
				MtopRequest request = new MtopRequest();
				request.setApiName(API);
				request.setVersion("1.0");
				request.dataParams.put("sourceId", String.valueOf(sourceId));
				request.dataParams.put("start", start);
				request.dataParams.put("end", end);
				// The params are also sent as JSON text in data; both are filled from the same
				// map, so they carry the same values.
				request.setData(new JSONObject(request.dataParams).toString());
				// syncRequest blocks until the answer arrives, which is why this runs on the
				// DatabaseManager executor and not on the caller's thread.
				MtopResponse response = Mtop.instance(AppContext.get()).build(request, null).syncRequest();
				final List<ExternalEvent> events = new ArrayList<ExternalEvent>();
				// Success is judged only by the gateway result; parsing below runs either way, so
				// a failed call with no data gives an empty list.
				final int code = response.isApiSuccess() ? DatabaseManager.WHAT_SUCCESS : ScheduleRepository.WHAT_FAILURE;
				JSONObject data = response.getDataJsonObject();
				JSONArray list = data == null ? null : data.optJSONArray("events");
				// A missing data object or events array ends the loop at once, leaving events
				// empty.
				for (int i = 0; list != null && i < list.length(); i++) {
					JSONObject item = list.optJSONObject(i);
					ExternalEvent event = new ExternalEvent();
					event.sourceId = sourceId;
					event.eventId = item.optString("eventId");
					event.title = item.optString("title");
					// type and link default to null when absent, while eventId and title fall back
					// to optString's default.
					event.type = item.optString("type", null);
					event.link = item.optString("link", null);
					event.allDay = item.optBoolean("allDay");
					// The start goes through setStartTime, while endTime is assigned directly; a
					// missing time reads as 0.
					event.setStartTime(item.optLong("startTime"));
					event.endTime = item.optLong("endTime");
					events.add(event);
				}
				// The code and list are final locals captured by the posted runnable, and nothing
				// touches the list after posting.
				main.post(new Runnable() {
					@Override
					public void run() {
						callback.onLoaded(code, events);
					}
				});
			}
		});
	}
}
