/*
 * Serves the app's script and JSON files from one packed byte buffer instead of separate files. A
 * fixed table maps each relative path to an offset and length in that buffer. readAsset looks up
 * the range and passes the whole buffer and the range to a decoding routine reached by reflection
 * in the Titanium runtime, then turns the returned bytes into a String. Both the buffer and the
 * table are built once, when the class loads, and are only read after that.
 */
package com.renvivia.tutaxiusers;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * Slice of assetsBytes that holds one asset, measured in bytes from the start of the buffer.
	 */
	private static class Range
	{
		int offset;
		int length;

		public Range(int offset, int length)
		{
			this.offset = offset;
			this.length = length;
		}
	}
	/**
	 * ISO-8859-1 turns each char in the range 0–255 into exactly one byte, so char positions in
	 * the source string are the byte offsets used by the table.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
	private static final Map<String, Range> assets = initAssets();

	/**
	 * The ranges are laid end to end with no gaps, so each offset is the previous offset plus its
	 * length. For example, animation.js is 0+1664, which gives backbone.js its offset of 1664. The
	 * last range, 171200+288, ends at 171488, the full buffer length.
	 */
	private static Map<String, Range> initAssets()
	{
		Map<String, Range> _assets = new HashMap<String, Range>();
		_assets.put("alloy/animation.js", new Range(0, 1664));
		_assets.put("alloy/backbone.js", new Range(1664, 16416));
		_assets.put("alloy/constants.js", new Range(18080, 4720));
		_assets.put("alloy/controllers/BaseController.js", new Range(22800, 1584));
		_assets.put("alloy/controllers/index.js", new Range(24384, 2816));
		_assets.put("alloy/controllers/login.js", new Range(27200, 6304));
		_assets.put("alloy/controllers/request.js", new Range(33504, 6768));
		_assets.put("alloy/styles/index.js", new Range(40272, 144));
		_assets.put("alloy/styles/login.js", new Range(40416, 448));
		_assets.put("alloy/styles/request.js", new Range(40864, 1840));
		_assets.put("alloy/sync/localStorage.js", new Range(42704, 1120));
		_assets.put("alloy/sync/properties.js", new Range(43824, 1104));
		_assets.put("alloy/sync/sql.js", new Range(44928, 7008));
		_assets.put("alloy/underscore.js", new Range(51936, 13488));
		_assets.put("alloy/widget.js", new Range(65424, 816));
		_assets.put("alloy.js", new Range(66240, 6048));
		_assets.put("app.js", new Range(72288, 2512));
		_assets.put("CommonJs/ErrorManager.js", new Range(74800, 784));
		_assets.put("CommonJs/Functions.js", new Range(75584, 8480));
		_assets.put("CommonJs/MobileServiceRequest.js", new Range(84064, 1648));
		_assets.put("CommonJs/ReverseGeocodingServiceRequest.js", new Range(85712, 1152));
		_assets.put("CommonJs/underscore.deferred.js", new Range(86864, 3552));
		_assets.put("iphone/gcm.js", new Range(90416, 2768));
		_assets.put("iphone/gcm_activity.js", new Range(93184, 496));
		_assets.put("models/loginRepository.js", new Range(93680, 592));
		_assets.put("models/ratingRepository.js", new Range(94272, 224));
		_assets.put("models/requestRepository.js", new Range(94496, 720));
		_assets.put("models/reverseGeocodingRepository.js", new Range(95216, 288));
		_assets.put("models/usersRepository.js", new Range(95504, 208));
		_assets.put("Modules/googleAuth.js", new Range(95712, 5728));
		_assets.put("Modules/NotificationManager.js", new Range(101440, 3280));
		_assets.put("Modules/ui.js", new Range(104720, 848));
		_assets.put("alloy/CFG.js", new Range(105568, 112));
		_assets.put("alloy/controllers/activity.js", new Range(105680, 1584));
		_assets.put("alloy/controllers/main.js", new Range(107264, 8192));
		_assets.put("alloy/controllers/request_filter.js", new Range(115456, 11328));
		_assets.put("alloy/controllers/request_rating.js", new Range(126784, 4224));
		_assets.put("alloy/controllers/request_run.js", new Range(131008, 11136));
		_assets.put("alloy/controllers/request_search.js", new Range(142144, 5600));
		_assets.put("alloy/styles/activity.js", new Range(147744, 864));
		_assets.put("alloy/styles/main.js", new Range(148608, 1312));
		_assets.put("alloy/styles/request_filter.js", new Range(149920, 3344));
		_assets.put("alloy/styles/request_rating.js", new Range(153264, 1776));
		_assets.put("alloy/styles/request_run.js", new Range(155040, 2928));
		_assets.put("alloy/styles/request_search.js", new Range(157968, 1376));
		_assets.put("alloy/widgets/com.appcelerator.drawer/controllers/widget.js", new Range(159344, 4608));
		_assets.put("alloy/widgets/com.appcelerator.drawer/styles/widget.js", new Range(163952, 848));
		_assets.put("alloy/widgets/com.appcelerator.loading/controllers/widget.js", new Range(164800, 1520));
		_assets.put("alloy/widgets/com.appcelerator.loading/styles/widget.js", new Range(166320, 912));
		_assets.put("gcm.js", new Range(167232, 3472));
		_assets.put("gcm_activity.js", new Range(170704, 496));
		_assets.put("_app_props_.json", new Range(171200, 288));

		// Wrapping the map stops callers from changing the shared static table; lookups only read
		// it.
		return Collections.unmodifiableMap(_assets);
	}

	/**
	 * Blank placeholder: the packed, encrypted asset data is not part of this source, so this is
	 * 171488 NUL chars, the length that the asset table needs.
	 */
	private static String initAssetsBytes()
	{
		return new String(new char[171488]);
	}

	/**
	 * Returns null for a path that is not in the table. For "app.js", the bytes from offset 72288
	 * with length 2512 are decoded and then read with the platform default charset.
	 */
	@Override
	public String readAsset(String path)
	{
		Range range = assets.get(path);
		return range == null ? null : new String(filterDataInRange(assetsBytes, range.offset, range.length));
	}

	/**
	 * If any reflective step fails, for example because the class or method is missing or the call
	 * throws, the error is logged and an empty array is returned. readAsset then yields an empty
	 * string rather than null.
	 */
	private static byte[] filterDataInRange(byte[] data, int start, int len)
	{
		byte[] result;
		try {
			// The decoding routine is looked up reflectively in the Titanium runtime
			Class<?> c = Class.forName("org.appcelerator.titanium.TiVerify");
			Method m = c.getMethod("filterDataInRange", byte[].class, int.class, int.class);
			// The Class object is passed as the receiver, and Method.invoke ignores the receiver
			// when the method is static.
			result = (byte[])m.invoke(c, data, start, len);
		} catch (Exception e) {
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
			result = new byte[0];
		}
		return result;
	}
}
