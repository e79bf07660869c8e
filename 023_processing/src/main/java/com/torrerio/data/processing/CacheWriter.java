/*
 * Holds the settings of a map tile cache, writes them as an XML configuration, and splits the
 * cache extent into square tiles at every configured scale. Build writes the configuration twice
 * through ToConfigFile, one .sci file at the cache root and one .inf file in the tile folder. It
 * then walks each scale's tile grid, measured from indexBounds, and passes every tile's bounds and
 * path to the registered listeners through writeTile. ToConfigFile must run before the tile loop,
 * because it is what fills indexBounds from cacheBounds when indexBounds is empty. FromConfigFile
 * reads the same XML back into the fields with getXmlValue, a plain text search.
 */
package com.torrerio.data.processing;

import com.torrerio.data.GeoRegion;
import com.torrerio.data.PrjCoordSys;
import com.torrerio.data.Rectangle2D;
import com.torrerio.data.Unit;

import java.awt.Color;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * <p>
 * 地图缓存写出器类。
 * </p>
 * <p>
 * 地图缓存写出器类实现了将不同比例尺下的矢量地图数据分块写出为彼此独立的图片文件的功能。
 * </p>
 */
public class CacheWriter {
	/**
	 * 地图缓存名称
	 */
	private String cacheName = "Cache";
	/**
	 * 图片瓦片格式
	 */
	private TileFormat tileFormat = TileFormat.JPG;
	/**
	 * 图片瓦片大小
	 */
	private TileSize tileSize = TileSize.SIZE256;

	/**
	 * 存储缓存图片的文件夹名称（决定路径）
	 */
	private String hashCode = "";
	/**
	 * 地图缓存的比例尺名称
	 */
	private HashMap<Double, String> cacheScaleCaptions = new HashMap<Double, String>();
	/**
	 * 地图缓存的版本
	 */
	private Double version = 5.1;
	/**
	 * 图片加密厂商提供商
	 */
	private String provider = "";
	/**
	 * 地图缓存的投影坐标系统
	 */
	private PrjCoordSys prjCoordSys = null;
	/**
	 * 地图缓存默认颜色
	 */
	private Color defaultColor = Color.white;
	/**
	 * 地图缓存是否使用透明背景
	 */
	private Boolean transparent = false;
	/**
	 * 地图缓存图片的压缩率
	 */
	private int imageCompress = 100;
	/**
	 * 地图缓存图片是否拉伸边缘补满图片
	 */
	private Boolean fillMargin = true;
	/**
	 * 地图缓存的存储类型
	 */
	private StorageType storageType = StorageType.Original;
	/**
	 * 地图缓存TileType
	 */
	private MapTilingMode tileType = MapTilingMode.LOCAL;
	/**
	 * HashCode开关
	 */
	private Boolean hashCodeEnabled = false;
	/**
	 * 地图缓存对应的像素分辨率，单位DPI
	 */
	private Double dpi = 96.0;
	/**
	 * 地图缓存的空间包围盒(数据边界)，用于控制要生成的缓存的范围
	 */
	private Rectangle2D cacheBounds = new Rectangle2D();
	/**
	 * 用于生成缓存的数据的范围，用于生成缓存切片的坐标计算。
	 * 如果未设置，该参数默认等于CacheBounds参数。如果使用了CacheBounds设置的范围控制缓存后，希望缓存使用其他范围的切片规则，
	 * 则通过设置IndexBounds参数实现
	 */
	private Rectangle2D indexBounds = new Rectangle2D();

	/**
	 * 地图的有效范围
	 */
	private Rectangle2D mapBounds = new Rectangle2D();

	/**
	 * 剪裁当前数据的面数据
	 */
	private GeoRegion clipRegion = new GeoRegion();
	/**
	 * 地图缓存输出文件夹路径
	 */
	private String outputFolder;
	/**
	 * 监听者列表
	 */
	private ArrayList<CacheWriterListener> listeners = new ArrayList<CacheWriterListener>();

	{
		// The tile writer comes first, so each tile file exists when the other listeners hear of it.
		listeners.add(new CacheTileWriter(this));
	}

	/**
	 * mongodb配置信息
	 */
	private String mongoSetting = "";

	/**
	 * 版本配置信息
	 */
	private String versionSetting = "";

	/**
	 * 获取地图缓存的名称。
	 *
	 * @return 返回当前地图缓存的名称。
	 */
	public String getCacheName() {
		return cacheName;
	}

	/**
	 * 设置地图缓存的名称。
	 *
	 * @param value 将地图缓存的名称设定为指定的字符串。
	 */
	public void setCacheName(String value) {
		// The name becomes a folder level and the base name of the .sci and .inf files.
		// ToConfigFile rejects an empty name, so Build then returns false.
		cacheName = value;
	}

	/**
	 * 获取瓦片图片格式。
	 *
	 * @return 返回瓦片图片的格式。默认为TileFormat.JPG
	 */
	public TileFormat getTileFormat() {
		return tileFormat;
	}

	/**
	 * 设置瓦片图片格式。
	 *
	 * @param value 将瓦片图片的格式设定为指定的类型，默认为TileFormat.JPG。
	 */
	public void setTileFormat(TileFormat value) {
		// The format picks the short code in the tile folder name and the file extension of
		// Original tiles. Enum values not listed in the two switches give an empty code and an
		// empty extension.
		tileFormat = value;
	}

	/**
	 * 获取瓦片图片大小。
	 *
	 * @return 返回瓦片图片边长像素数。默认为Size256。
	 */
	public TileSize getTileSize() {
		return tileSize;
	}

	/**
	 * 设置瓦片图片大小。
	 *
	 * @param value 将瓦片图片边长像素数设定为指定的大小，默认为Size256。
	 */
	public void setTileSize(TileSize value) {
		// tileSize.value() multiplies the per-pixel ground length to give a tile's ground width,
		// and it is also part of the tile folder name.
		tileSize = value;
	}

	/**
	 * 获取缓存文件夹的前缀标识。
	 *
	 * @return 返回地图缓存的HashCode。String类型。默认为空字符串。
	 */
	public String getHashCode() {
		return hashCode;
	}

	/**
	 * 设置缓存文件夹的前缀标识。
	 * 设置HashCode为不同的字符串时，缓存生成在相应的子文件夹中。
	 *
	 * @param value 将地图缓存的HashCode设定为指定的String类型的字符串。
	 */
	public void setHashCode(String value) {
		// The value is appended last in the tile folder name, after the format code and the tile
		// size, and it is written to the HashCode node of the configuration.
		hashCode = value;
	}

	/**
	 * 生成缓存时获取比例尺的标识符或标注。
	 *
	 * @return 获取生成缓存时对应比例尺的标识符或标注。
	 */
	public HashMap<Double, String> getCacheScaleCaptions() {
		return cacheScaleCaptions;
	}

	/**
	 * 生成缓存时设置比例尺的标识符或标注。
	 * 可以根据数据需要自定义缓存比例尺的文件夹标识或标注。也可以忽略，使用比例尺的默认名称标识对应的比例尺名称。
	 *
	 * @param value 将生成缓存时对应比例尺的标识符或标注设定为指定的数组。
	 */
	public void setCacheScaleCaptions(HashMap<Double, String> value) {
		// The map is stored by reference, so later changes to the caller's map also change the
		// scales that Build and the configuration use.
		cacheScaleCaptions = value;
	}

	/**
	 * 按比例尺设置缓存比例尺标注，标注取比例尺分母。
	 *
	 * @param scales 设置比例尺的标识符或标注
	 */
	public void setCacheScaleCaptions(Double[] scales) {
		// Clearing first means only the scales passed here remain afterwards.
		cacheScaleCaptions.clear();
		for (Double s : scales) {
			// A scale that appears twice in the array keeps the caption it got the first time.
			if (!cacheScaleCaptions.containsKey(s)) {
				// The caption is the rounded denominator: 2.0E-5 gives 1/s = 50000, so "50000". A
				// scale of 0 makes 1/s infinite, and Math.round then returns Long.MAX_VALUE.
				cacheScaleCaptions.put(s, String.valueOf(Math.round(1 / s)));
			}
		}
	}

	/**
	 * 获取缓存的投影坐标系统。
	 *
	 * @return 生成缓存时使用的投影坐标系统
	 */
	public PrjCoordSys getPrjCoordSys() {
		return prjCoordSys;
	}

	/**
	 * 设置缓存的投影坐标系统。
	 *
	 * @param value 设置生成缓存时使用的投影坐标系统
	 */
	public void setPrjCoordSys(PrjCoordSys value) {
		// This value is required. ToConfigFile returns false while it is null, and
		// AdjustUnitsRatio reads its unit and spheroid.
		prjCoordSys = value;
	}

	/**
	 * 获取地图缓存对应的像素分辨率，单位DPI。
	 *
	 * @return 返回缓存对应的每英寸点数(DPI)值，double类型。
	 */
	public double getDPI() {
		return dpi;
	}

	/**
	 * 设置地图缓存对应的像素分辨率，单位DPI。
	 *
	 * @param value 将地图缓存对应的每英寸点数(DPI)值设定为double类型的指定值。
	 */
	public void setDPI(double value) {
		// ToConfigFile accepts only values greater than zero. Because the test is !(dpi > 0), NaN
		// is rejected as well.
		dpi = value;
	}

	/**
	 * 获取地图缓存的存储类型。
	 *
	 * @return 返回地图缓存的存储类型。默认为StorageType.Original。
	 */
	public StorageType getStorageType() {
		return storageType;
	}

	/**
	 * 设置地图缓存的存储类型。
	 *
	 * @param value 将地图缓存的存储类型设定为指定类型。默认为StorageType.Original。
	 */
	public void setStorageType(StorageType value) {
		// Compact makes Build attach a CompactTileParameter to each tile, and makes getTilePath
		// end in one .cf file per block. Original gives one image file per tile.
		storageType = value;
	}

	/**
	 * 获取地图缓存的空间包围盒(数据边界)。在调用Build()方法后，该包围盒的有效边界为该缓存文件的有效范围。
	 *
	 * @return 返回地图缓存的空间包围盒。
	 */
	public Rectangle2D getCacheBounds() {
		return cacheBounds;
	}

	/**
	 * 设置地图缓存的空间包围盒(数据边界)。
	 *
	 * @param value 将地图缓存的空间包围盒设定为指定Rectangle2D类型的有效范围。
	 */
	public void setCacheBounds(Rectangle2D value) {
		// ToConfigFile later copies this same reference into mapBounds, and into indexBounds when
		// that is empty, so those fields may then share this object.
		cacheBounds = value;
	}

	/**
	 * 获取用于生成缓存的数据的范围。
	 *
	 * @return 返回用于生成缓存切片坐标计算。如果未设置该属性，该参数默认等于CacheBounds。
	 */
	public Rectangle2D getIndexBounds() {
		return indexBounds;
	}

	/**
	 * &nbsp;如果使用了CacheBounds设置的范围控制缓存后，希 望缓存使用其他范围的切片规则，则定义索引编号的参考范围(indexBounds)。
	 *
	 * @param value 将用于生成缓存的数据范围设定为指定Rectangle2D类型的有效范围。
	 */
	public void setIndexBounds(Rectangle2D value) {
		// An empty rectangle here is replaced by cacheBounds on the next ToConfigFile call.
		indexBounds = value;
	}

	/**
	 * 获取生成缓存文件的存储位置。
	 *
	 * @return 返回生成缓存文件的存储位置。
	 */
	public String getOutputFolder() {
		return outputFolder;
	}

	/**
	 * 设置生成缓存文件的存储位置。如果指定文件夹不存在，则系统自动生成该文件夹。
	 *
	 * @param value 设置生成缓存文件的存储位置为指定的目录。
	 */
	public void setOutputFolder(String value) {
		// Build creates the folder when it does not exist. A null value makes new File throw a
		// NullPointerException at the start of Build.
		outputFolder = value;
	}

	/**
	 * 获取是否使用透明背景。
	 *
	 * @return 返回是否使用透明背景。默认值为false。
	 */
	public Boolean getTransparent() {
		return transparent;
	}

	/**
	 * 设置是否使用透明背景。
	 *
	 * @param value 是否使用透明背景。
	 */
	public void setTransparent(Boolean value) {
		transparent = value;
	}

	/**
	 * 获取厂商提供商的信息。
	 *
	 * @return 返回厂商提供商的信息，默认为空字符串。
	 */
	public String getProvider() {
		return provider;
	}

	/**
	 * 设置厂商提供商的信息。
	 *
	 * @param value 设置厂商提供商的信息，空字符串时配置文件中写出空的Provider节点。
	 */
	public void setProvider(String value) {
		// With an empty string the configuration gets a self-closing Provider element, and
		// FromConfigFile then keeps whatever provider is already set.
		provider = value;
	}

	/**
	 * 返回mongodb的链接信息
	 *
	 * @return mongodb的链接信息
	 */
	public String[] getMongoConnectionInfo(){
		// mongoSetting is filled only by FromConfigFile. Until a configuration containing it has
		// been read, the method returns null.
		if(!mongoSetting.isEmpty()){
			String[] mongoConnectionInfo = new String[3];
			// The child tags are searched without the sml: prefix. A missing child gives an empty
			// string in its slot instead of null.
			mongoConnectionInfo[0] = getXmlValue(this.mongoSetting, "Server", true);
			mongoConnectionInfo[1] = getXmlValue(this.mongoSetting, "Database", true);
			mongoConnectionInfo[2] = getXmlValue(this.mongoSetting, "Name", true);
			return mongoConnectionInfo;
		}
		return null;
	}

	/**
	 * The background colour of the tiles.
	 */
	Color getDefaultColor() {
		return defaultColor;
	}

	/**
	 * 返回版本服务的配置信息
	 *
	 * @return 版本服务服务属性
	 */
	public String getVersionSetting(){
		return versionSetting;
	}

	/**
	 * 添加CacheWriter监听者
	 *
	 * @param listener 指定添加的CacheWriter监听者
	 */
	public void addCacheWriterListener(CacheWriterListener listener) {
		// Duplicates are detected with equals, so a listener is called at most once per tile no
		// matter how often it is added.
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	/**
	 * 移除CacheWriterListener监听者
	 *
	 * @param listener 指定移除的CacheWriterListener监听者
	 */
	public void removeCacheWriterListener(CacheWriterListener listener) {
		// Removing a listener that is not registered has no effect.
		listeners.remove(listener);
	}

	/**
	 * Listeners run in the order they were added, the writer's own tile writer first. An exception
	 * from one listener stops the rest and propagates out of Build.
	 */
	void fireCacheWriterListener(CacheTileParameter cacheTileParameter, CompactTileParameter compactTileParameter) {
		// Adding or removing listeners from inside writTile changes the list during this
		// iteration, and the iterator then throws ConcurrentModificationException.
		Iterator<CacheWriterListener> i = listeners.iterator();
		while (i.hasNext()) {
			// 解析每一个瓦片块信息
			i.next().writTile(cacheTileParameter, compactTileParameter);
		}
	}

	/**
	 * <p>
	 * 写出一个瓦片，将瓦片参数通知给所有CacheWriter监听者。
	 *
	 * @param cacheTileParameter   缓存切片参数
	 * @param compactTileParameter 瓦片存储参数
	 */
	public void writeTile(CacheTileParameter cacheTileParameter, CompactTileParameter compactTileParameter) {
		// This is public, so callers can push single tiles through the same listener chain that
		// Build uses.
		fireCacheWriterListener(cacheTileParameter, compactTileParameter);
	}

	/**
	 * 将当前的设置参数生成地图缓存文件。
	 *
	 * @return 是否成生成当前地图缓存文件。
	 * @throws Exception 异常
	 */
	public Boolean Build() throws Exception {

		File fOutputFolder = new File(outputFolder);
		if (!fOutputFolder.exists()) {
			fOutputFolder.mkdirs();
		}
		// An empty path returns false here, before any configuration or tile is written.
		if (outputFolder.isEmpty()) { // 判断输出文件夹是否指定。
			return false;
		}

		// The layout is outputFolder/cacheName/<format code>_<tile size>_<hashCode>. getTilePath
		// builds the same prefix, so the tiles land under this folder.
		File fCacheFolder = new File(outputFolder + "/" + cacheName + "/"
				+ parseTileFormat() + "_" + tileSize.value() + "_" + hashCode);
		if (!fCacheFolder.exists()) {
			fCacheFolder.mkdirs(); // 创建文件夹
		}

		// The same XML is written to both files. The first call also sets mapBounds and
		// indexBounds, which the tile loop needs. Because && short-circuits, the .inf file is
		// skipped when the .sci file fails.
		if (!(ToConfigFile(outputFolder + "/" + cacheName + "/" + cacheName
				+ ".sci")
				&& ToConfigFile(fCacheFolder.getPath() + "/" + cacheName + ".inf"))) {
			return false;
		}

		// Scales are visited in HashMap key order, which has no defined sequence, while the
		// configuration lists them sorted.
		double perTileResolution;
		int colLeftIndex;
		int rowTopIndex;
		int colRightIndex;
		int rowBottomIndex;
		// 遍历每一个比例尺
		for (Double scale : cacheScaleCaptions.keySet()) {
			// 获取当前比例尺下，单个瓦片块的地理范围
			perTileResolution = getTileResolustion(scale);

			// 缓存文件夹划分规则(每个文件夹中包含128x128个图片)
			// 计算瓦片单元号的参考是切片启点(indexBounds)
			colLeftIndex = (int) Math.floor((cacheBounds.getLeft() - indexBounds
					.getLeft()) / perTileResolution); // 瓦片左列单元号
			// Rows count downward from the top of indexBounds, hence the negation. Example: index
			// left 0 and top 100, cache bounds left 0, top 100, right 60, bottom 40, tile width
			// 25. Rows run from floor(0) = 0 to floor(60/25) = 2, and columns from 0 to
			// floor(60/25) = 2.
			rowTopIndex = (int) Math.floor(-((cacheBounds.getTop() - indexBounds
					.getTop()) / perTileResolution)); // 瓦片顶行单元号
			colRightIndex = (int) Math.floor((cacheBounds.getRight() - indexBounds
					.getLeft()) / perTileResolution); // 瓦片右列单元号
			// floor rather than truncation keeps the grid continuous when cacheBounds lies above
			// or left of indexBounds. There the indexes become negative, for example -0.4 becomes
			// -1.
			rowBottomIndex = (int) Math.floor(-((cacheBounds.getBottom() - indexBounds
					.getTop()) / perTileResolution)); // 瓦片底行单元号

			// 将当前比例尺下的所有未切分的瓦片块切分为与size匹配的缓存文件
			for (int i = rowTopIndex; i <= rowBottomIndex; i++) { // 依次切分瓦片块
				// Tiles are produced row by row. Tile (i, j) spans x from left + j*w to left +
				// (j+1)*w, and y from top - (i+1)*w to top - i*w. With w 25 and top 100, tile (1,
				// 2) covers x 50 to 75 and y 50 to 75.
				for (int j = colLeftIndex; j <= colRightIndex; j++) {
					// 当前瓦片行列号对应瓦片地理范围
					Rectangle2D bounds = new Rectangle2D(indexBounds
							.getLeft() + j * perTileResolution, indexBounds.getTop()
							- (i + 1) * perTileResolution, indexBounds.getLeft()
							+ (j + 1) * perTileResolution, indexBounds.getTop() - i
							* perTileResolution);
					// 当前瓦片对应的存储路径
					String tilePath = getTilePath(scale, i, j);
					CacheTileParameter cacheTileParameter = new CacheTileParameter(
							scale, i, j, bounds, tilePath);
					// For Original storage the listeners receive null here and must accept it.
					CompactTileParameter compactTileParameter = null;
					if (storageType == StorageType.Compact) {
						// This is the tile's position inside its 128 x 128 block, from 0 to 127.
						compactTileParameter = new CompactTileParameter(Math.floorMod(i, 128), Math.floorMod(j, 128));
					}
					// Listeners run synchronously, one tile at a time. The next tile is computed
					// only after every listener has returned.
					writeTile(cacheTileParameter, compactTileParameter);
				}
			}
		}
		// True also when there are no scales: the configuration files exist but no tile was
		// dispatched.
		return true;
	}

	/**
	 * 获取每一个比例尺下每一个像素对应的地图实际单位的长度。
	 *
	 * @param scale 比例尺。
	 * @return 每一个比例尺下每一个像素对应的地图实际单位的长度。
	 */
	public double getReolustion(double scale) {
		double adjustScale = AdjustUnitsRatio();
		// The method takes the reciprocal of scale*dpi/254, then divides by the unit ratio.
		// Example: scale 1.0E-4 and dpi 96 give 0.0096/254 = 3.7795E-5, whose reciprocal is about
		// 26458.3, and that is then divided by AdjustUnitsRatio().
		return 1.0d / ((scale * dpi) / 254.0d) / adjustScale;
	}

	/**
	 * 获取每一个比例尺下，单个瓦片的地理范围。
	 *
	 * @param scale 比例尺。
	 * @return 每一个比例尺下，单个瓦片的地理范围。
	 */
	public double getTileResolustion(double scale) {
		// The ground width of one tile: the per-pixel length times the tile side in pixels, for
		// example 256 times the value above.
		return getReolustion(scale) * tileSize.value();
	}

	/**
	 * 调整比例尺单位的比率。
	 *
	 * @return 比例尺单位的比率。
	 */
	public double AdjustUnitsRatio() {
		// 将比例尺根据投影调整
		double ratio = 0;
		// Degree units derive the ratio from the spheroid axis and the unit value; any other unit
		// returns its value directly. prjCoordSys must be non-null, which Build ensures by running
		// ToConfigFile first.
		if (prjCoordSys.getCoordUnit().equals(Unit.DEGREE)) {
			ratio = prjCoordSys.getGeoCoordSys().getGeoDatum().getGeoSpheroid().getAxis() * (prjCoordSys.getCoordUnit().value() - 1000000000) * 10000.0d * Math.PI / 3.1415922E08;
		} else {
			ratio = prjCoordSys.getCoordUnit().value();
		}
		return ratio;
	}

	/**
	 * 获取指定瓦片号下瓦片的存储路径。
	 *
	 * @param scale      指定瓦片比例尺
	 * @param rowIndex   指定瓦片的行号
	 * @param columIndex 指定瓦片的列号
	 * @return 获取的指定瓦片号下瓦片的存储路径。
	 */
	public String getTilePath(Double scale, int rowIndex, int columIndex) {
		// A non-positive scale yields an empty path. Build does not check for this and still
		// passes the empty path to the listeners.
		if (scale <= 0) {
			return "";
		}
		StringBuilder path = new StringBuilder();

		path.append(outputFolder);
		// A trailing separator of either kind is not doubled, so "out" and "out/" give the same
		// path.
		if (!outputFolder.endsWith("/") && !outputFolder.endsWith("\\")) {
			path.append("/");
		}
		path.append(cacheName);
		path.append("/"); // 二级目录
		path.append(parseTileFormat());
		path.append("_");
		path.append(tileSize.value());
		path.append("_");
		path.append(hashCode);
		path.append("/"); // 三级目录
		// 获取比例等级对应的字符串
		Double matchScale = 0.0d;
		// The tolerance is tiny compared with usual scale values, so in practice this looks up a
		// key that equals scale.
		for (Double s : cacheScaleCaptions.keySet()) {
			if (Math.abs(s - scale) < 1.0E-15) {
				matchScale = s;
				break;
			}
		}

		// A key that is exactly 0.0 counts as unmatched. An unmatched scale falls back to its
		// rounded denominator, as in setCacheScaleCaptions.
		if (!matchScale.equals(0.0d)) {
			path.append(cacheScaleCaptions.get(matchScale));
		} else {
			path.append(Math.round(1 / scale));
		}
		path.append("/");
		// ===========================================
		// 每一级比例尺缓存文件夹下面包含多个子级文件夹，按照每个区域128*128的分块原则划分
		// ===========================================
		// 一个文件夹对应128个行号（列号）; negative indexes round down, so -1 to -128 share folder -1
		path.append(Math.floorDiv(rowIndex, 128)); // 行号索引值
		path.append("/");
		// Example: row 300 and column -5 go into folders 2 and -1, because floorDiv(-5, 128) is
		// -1.
		path.append(Math.floorDiv(columIndex, 128)); // 列号索引值
		// For Original storage the example continues as .../2/-1/300x-5 plus the extension of the
		// tile format.
		if (storageType == StorageType.Original) {
			path.append("/"); // 四级目录(文件)
			path.append(rowIndex); // 文件名采用“行号”x“列号”的形式表示瓦片的唯一编号
			path.append("x");
			path.append(columIndex);
			path.append(getTileExtension(tileFormat));
		} else {
			// For Compact storage, all 128 x 128 tiles of a block share one .cf file named after
			// the column block, for example .../2/-1.cf. Their place inside it comes from the
			// CompactTileParameter.
			path.append(".cf");
		}

		return path.toString();
	}

	/**
	 * 将当前地图缓存的设置导出为配置文件。
	 *
	 * @param fileName 设置导出为配置文件的文件路径。
	 * @return 是否成将当前地图缓存的设置导出为配置文件。
	 * @throws Exception 异常
	 */
	public Boolean ToConfigFile(String fileName) throws Exception {
		// mapBounds always mirrors cacheBounds at write time. This replaces any value that
		// FromConfigFile read.
		mapBounds = cacheBounds;
		// These assignments happen before validation, so even a call that returns false has
		// already changed mapBounds and indexBounds.
		if (indexBounds.isEmpty()) {
			indexBounds = cacheBounds;
		}
		// 其他检查
		if (cacheName.isEmpty() || prjCoordSys == null || !(dpi > 0)
				|| cacheBounds.isEmpty()) {
			return false;
		}
		// Only IOException is caught inside writeConfigXml. Other exceptions propagate to the
		// caller of ToConfigFile.
		return writeConfigXml(fileName);
	}

	/**
	 * 构建XML配置文件
	 *
	 * @param fileName 配置导出文件路径
	 * @return 构建是否成功
	 */
	private Boolean writeConfigXml(String fileName) {
		try {
			// 获取不同系统的换行
			String lineSeparator = System.getProperty("line.separator");

			// 创建xml配置文件
			StringBuilder xmlCacheConfigBuilder = new StringBuilder();
			// 固定头信息
			xmlCacheConfigBuilder
					.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			xmlCacheConfigBuilder.append(lineSeparator);
			xmlCacheConfigBuilder.append("<SuperMapCache>");
			xmlCacheConfigBuilder.append(lineSeparator);

			// 版本号（主、子构成）
			xmlCacheConfigBuilder.append("<sml:Version>");
			// With version 5.1, (int)(51.0) / 10 gives 5, written as "5.0", and 51 % 10 gives the
			// minor version 1. FromConfigFile accepts only this "5.0".
			xmlCacheConfigBuilder.append(String.format("%d.0",
					(int) (version * 10) / 10));
			xmlCacheConfigBuilder.append("</sml:Version>");
			xmlCacheConfigBuilder.append(lineSeparator);
			xmlCacheConfigBuilder.append("<sml:MinorVersion>");
			// 获取版本号的子版本号
			xmlCacheConfigBuilder.append(String
					.valueOf((int) (version * 10) % 10));
			xmlCacheConfigBuilder.append("</sml:MinorVersion>");
			xmlCacheConfigBuilder.append(lineSeparator);

			xmlCacheConfigBuilder.append("<sml:VersionRequired>");
			xmlCacheConfigBuilder.append(String.format("%d.0",
					(int) (version * 10) / 10));
			xmlCacheConfigBuilder.append("</sml:VersionRequired>");
			xmlCacheConfigBuilder.append(lineSeparator);

			xmlCacheConfigBuilder.append("<sml:CacheName>");
			xmlCacheConfigBuilder.append(cacheName);
			xmlCacheConfigBuilder.append("</sml:CacheName>");
			xmlCacheConfigBuilder.append(lineSeparator);

			// The provider text is inserted as it is given.
			if (provider.isEmpty()) {
				xmlCacheConfigBuilder.append("<sml:Provider/>");
			} else {
				xmlCacheConfigBuilder.append("<sml:Provider>");
				xmlCacheConfigBuilder.append(provider);
				xmlCacheConfigBuilder.append("</sml:Provider>");
			}
			xmlCacheConfigBuilder.append(lineSeparator);

			xmlCacheConfigBuilder.append("<sml:MapName>");
			xmlCacheConfigBuilder.append(cacheName);
			xmlCacheConfigBuilder.append("</sml:MapName>");
			xmlCacheConfigBuilder.append(lineSeparator);

			xmlCacheConfigBuilder.append("<sml:HashCode>");
			xmlCacheConfigBuilder.append(hashCode);
			xmlCacheConfigBuilder.append("</sml:HashCode>");
			xmlCacheConfigBuilder.append(lineSeparator);

			// 输出投影系统
			xmlCacheConfigBuilder.append(prjCoordSys.toXML(20031211));

			xmlCacheConfigBuilder.append("<sml:ImageType>");
			// The enum's text form is written here, and FromConfigFile turns the same text back
			// into a value with Enum.parse.
			xmlCacheConfigBuilder.append(tileFormat);
			xmlCacheConfigBuilder.append("</sml:ImageType>");
			xmlCacheConfigBuilder.append(lineSeparator);

			xmlCacheConfigBuilder.append("<sml:DefaultColor>");
			xmlCacheConfigBuilder.append(lineSeparator);
			xmlCacheConfigBuilder.append("<sml:Red>");
			// Channels are written as uppercase hex, for example 255 as "0xFF". The reader strips
			// "0x" and parses base 16.
			xmlCacheConfigBuilder.append(String.format("0x%X", defaultColor
					.getRed()));
			xmlCacheConfigBuilder.append("</sml:Red>");
			xmlCacheConfigBuilder.append(lineSeparator);

			xmlCacheConfigBuilder.append("<sml:Green>");
			xmlCacheConfigBuilder.append(String.format("0x%X", defaultColor
					.getGreen()));
			xmlCacheConfigBuilder.append("</sml:Green>");
			xmlCacheConfigBuilder.append(lineSeparator);

			xmlCacheConfigBuilder.append("<sml:Blue>");
			xmlCacheConfigBuilder.append(String.format("0x%X", defaultColor
					.getBlue()));
			xmlCacheConfigBuilder.append("</sml:Blue>");
			xmlCacheConfigBuilder.append(lineSeparator);

			xmlCacheConfigBuilder.append("<sml:Alpha>");
			xmlCacheConfigBuilder.append(String.format("0x%X", defaultColor
					.getAlpha()));
			xmlCacheConfigBuilder.append("</sml:Alpha>");
			xmlCacheConfigBuilder.append(lineSeparator);
			xmlCacheConfigBuilder.append("</sml:DefaultColor>");
			xmlCacheConfigBuilder.append(lineSeparator);

			xmlCacheConfigBuilder.append("<sml:Transparent>");
			// Written as "TRUE" or "FALSE". Boolean.valueOf ignores case, so the reader gets the
			// same value back.
			xmlCacheConfigBuilder
					.append(transparent.toString().toUpperCase());
			xmlCacheConfigBuilder.append("</sml:Transparent>");
			xmlCacheConfigBuilder.append(lineSeparator);

			xmlCacheConfigBuilder.append("<sml:ImageCompress>");
			xmlCacheConfigBuilder.append(imageCompress);
			xmlCacheConfigBuilder.append("</sml:ImageCompress>");
			xmlCacheConfigBuilder.append(lineSeparator);

			xmlCacheConfigBuilder.append("<sml:FillMargin>");
			xmlCacheConfigBuilder.append(fillMargin.toString().toUpperCase());
			xmlCacheConfigBuilder.append("</sml:FillMargin>");
			xmlCacheConfigBuilder.append(lineSeparator);

			xmlCacheConfigBuilder.append("<sml:StorageType>");
			xmlCacheConfigBuilder.append(storageType);
			xmlCacheConfigBuilder.append("</sml:StorageType>");
			xmlCacheConfigBuilder.append(lineSeparator);

			xmlCacheConfigBuilder.append("<sml:TileType>");
			xmlCacheConfigBuilder.append(tileType);
			xmlCacheConfigBuilder.append("</sml:TileType>");
			xmlCacheConfigBuilder.append(lineSeparator);

			xmlCacheConfigBuilder.append("<sml:HashCodeEnabled>");
			xmlCacheConfigBuilder.append(hashCodeEnabled.toString()
					.toUpperCase());
			xmlCacheConfigBuilder.append("</sml:HashCodeEnabled>");
			xmlCacheConfigBuilder.append(lineSeparator);

			// The numeric side length is written, and the reader parses it as an int before
			// looking up the enum.
			xmlCacheConfigBuilder.append("<sml:ImageSize>");
			// 用于调用枚举的值
			xmlCacheConfigBuilder.append(tileSize.value());
			xmlCacheConfigBuilder.append("</sml:ImageSize>");
			xmlCacheConfigBuilder.append(lineSeparator);

			xmlCacheConfigBuilder.append("<sml:Bounds>");
			xmlCacheConfigBuilder.append(lineSeparator);
			xmlCacheConfigBuilder.append("<sml:Left>");
			// All three rectangles are written in the order left, top, right, bottom as Java
			// double text.
			xmlCacheConfigBuilder.append(cacheBounds.getLeft());
			xmlCacheConfigBuilder.append("</sml:Left>");
			xmlCacheConfigBuilder.append(lineSeparator);

			xmlCacheConfigBuilder.append("<sml:Top>");
			xmlCacheConfigBuilder.append(cacheBounds.getTop());
			xmlCacheConfigBuilder.append("</sml:Top>");
			xmlCacheConfigBuilder.append(lineSeparator);

			xmlCacheConfigBuilder.append("<sml:Right>");
			xmlCacheConfigBuilder.append(cacheBounds.getRight());
			xmlCacheConfigBuilder.append("</sml:Right>");
			xmlCacheConfigBuilder.append(lineSeparator);

			xmlCacheConfigBuilder.append("<sml:Bottom>");
			xmlCacheConfigBuilder.append(cacheBounds.getBottom());
			xmlCacheConfigBuilder.append("</sml:Bottom>");
			xmlCacheConfigBuilder.append(lineSeparator);
			xmlCacheConfigBuilder.append("</sml:Bounds>");
			xmlCacheConfigBuilder.append(lineSeparator);

			// pixels per millimetre, for example 96 / 25.4 = 3.7795...; FromConfigFile multiplies
			// by 25.4 to get the DPI back.
			xmlCacheConfigBuilder.append("<sml:CoordRatio>");
			// 将DPI转换为每毫米的像素数
			xmlCacheConfigBuilder.append(String.valueOf(dpi / 25.4));
			xmlCacheConfigBuilder.append("</sml:CoordRatio>");
			xmlCacheConfigBuilder.append(lineSeparator);

			xmlCacheConfigBuilder.append("<sml:IndexBounds>");
			xmlCacheConfigBuilder.append(lineSeparator);
			xmlCacheConfigBuilder.append("<sml:Left>");
			xmlCacheConfigBuilder.append(indexBounds.getLeft());
			xmlCacheConfigBuilder.append("</sml:Left>");
			xmlCacheConfigBuilder.append(lineSeparator);

			xmlCacheConfigBuilder.append("<sml:Top>");
			xmlCacheConfigBuilder.append(indexBounds.getTop());
			xmlCacheConfigBuilder.append("</sml:Top>");
			xmlCacheConfigBuilder.append(lineSeparator);

			xmlCacheConfigBuilder.append("<sml:Right>");
			xmlCacheConfigBuilder.append(indexBounds.getRight());
			xmlCacheConfigBuilder.append("</sml:Right>");
			xmlCacheConfigBuilder.append(lineSeparator);

			xmlCacheConfigBuilder.append("<sml:Bottom>");
			xmlCacheConfigBuilder.append(indexBounds.getBottom());
			xmlCacheConfigBuilder.append("</sml:Bottom>");
			xmlCacheConfigBuilder.append(lineSeparator);
			xmlCacheConfigBuilder.append("</sml:IndexBounds>");
			xmlCacheConfigBuilder.append(lineSeparator);

			xmlCacheConfigBuilder.append("<sml:MapBounds>");
			xmlCacheConfigBuilder.append(lineSeparator);
			xmlCacheConfigBuilder.append("<sml:Left>");
			xmlCacheConfigBuilder.append(mapBounds.getLeft());
			xmlCacheConfigBuilder.append("</sml:Left>");
			xmlCacheConfigBuilder.append(lineSeparator);

			xmlCacheConfigBuilder.append("<sml:Top>");
			xmlCacheConfigBuilder.append(mapBounds.getTop());
			xmlCacheConfigBuilder.append("</sml:Top>");
			xmlCacheConfigBuilder.append(lineSeparator);

			xmlCacheConfigBuilder.append("<sml:Right>");
			xmlCacheConfigBuilder.append(mapBounds.getRight());
			xmlCacheConfigBuilder.append("</sml:Right>");
			xmlCacheConfigBuilder.append(lineSeparator);

			xmlCacheConfigBuilder.append("<sml:Bottom>");
			xmlCacheConfigBuilder.append(mapBounds.getBottom());
			xmlCacheConfigBuilder.append("</sml:Bottom>");
			xmlCacheConfigBuilder.append(lineSeparator);
			xmlCacheConfigBuilder.append("</sml:MapBounds>");
			xmlCacheConfigBuilder.append(lineSeparator);

			xmlCacheConfigBuilder.append("<sml:Scales>");
			xmlCacheConfigBuilder.append(lineSeparator);
			// The scales are sorted ascending, so 2.0E-5 (1:50000) comes before 1.0E-4 (1:10000).
			Set<Double> keys = cacheScaleCaptions.keySet();
			ArrayList<Double> list = new ArrayList<Double>();
			list.addAll(keys);
			// 将比例尺按照大小排序。
			Collections.sort(list);
			for (Double scale : list) {
				xmlCacheConfigBuilder.append("<sml:Scale>");
				xmlCacheConfigBuilder.append(lineSeparator);
				xmlCacheConfigBuilder.append("<sml:Value>");
				xmlCacheConfigBuilder.append(scale);
				xmlCacheConfigBuilder.append("</sml:Value>");
				xmlCacheConfigBuilder.append(lineSeparator);
				xmlCacheConfigBuilder.append("<sml:Caption>");
				xmlCacheConfigBuilder.append(cacheScaleCaptions.get(scale));
				xmlCacheConfigBuilder.append("</sml:Caption>");
				xmlCacheConfigBuilder.append(lineSeparator);
				xmlCacheConfigBuilder.append("</sml:Scale>");
				xmlCacheConfigBuilder.append(lineSeparator);
			}
			xmlCacheConfigBuilder.append("</sml:Scales>");
			xmlCacheConfigBuilder.append(lineSeparator);

			// 剪裁面始终写出为空节点
			xmlCacheConfigBuilder.append("<sml:ClipRegion/>");
			// The written node is self-closing, so FromConfigFile finds no opening tag for it and
			// leaves clipRegion as it is.
			xmlCacheConfigBuilder.append(lineSeparator);

			xmlCacheConfigBuilder.append("<sml:MongoSetting>");
			// mongoSetting is inserted as raw XML text, so the Server, Database and Name children
			// that getMongoConnectionInfo searches for are still found after reading.
			xmlCacheConfigBuilder.append(mongoSetting);
			xmlCacheConfigBuilder.append("</sml:MongoSetting>");
			xmlCacheConfigBuilder.append(lineSeparator);

			xmlCacheConfigBuilder.append("<sml:VersionSetting>");
			xmlCacheConfigBuilder.append(versionSetting);
			xmlCacheConfigBuilder.append("</sml:VersionSetting>");
			xmlCacheConfigBuilder.append(lineSeparator);

			// 固定尾部信息
			xmlCacheConfigBuilder.append("</SuperMapCache>");

			// 将构建好的配置文件写出到指定路径
			File configFile = new File(fileName);
			// Missing parent folders are created. An existing file is not removed here, but the
			// FileOutputStream below truncates it.
			if (!configFile.exists()) {
				configFile.getParentFile().mkdirs();
				configFile.createNewFile();
			}

			FileOutputStream fos = new FileOutputStream(configFile);
			try {
				// The bytes are UTF-8, matching the declaration in the header. The finally block
				// closes the stream even when the write fails.
				fos.write(xmlCacheConfigBuilder.toString().getBytes("UTF-8"));
				fos.flush();
			} finally {
				fos.close();
			}

		} catch (IOException e) {
			// I/O errors are printed and reported as false instead of being thrown.
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * 从配置文件中读取cfg文件中地图缓存信息
	 *
	 * @param fileName 配置文件路径
	 * @return 读取是否成功
	 */
	public Boolean FromConfigFile(String fileName) {
		try {
			File cfg = new File(fileName);
			// A missing file returns false without changing any field.
			if (!cfg.exists()) {
				return false;
			}
			FileInputStream fis = new FileInputStream(cfg);
			// The whole file is read into one buffer sized to its length, then decoded as UTF-8.
			byte[] content = new byte[(int) cfg.length()];
			try {
				fis.read(content);
			} finally {
				fis.close();
			}
			String fc = new String(content, "UTF-8");
			// 根节点
			if (fc.contains("<SuperMapCache>")) {
				// 只读取主版本号为5.0的配置
				Double vs = Double.valueOf(getXmlValue(fc, "sml:Version",
						true));
				// The comparison unboxes to a numeric test. A missing Version element gives "",
				// whose parse throws and leads to the catch, which returns false.
				if (vs != 5.0) {
					return false;
				}
				// The version is set to 5.1 whatever the MinorVersion element says.
				version = 5.1d;

				cacheName = getXmlValue(fc, "sml:CacheName", true);

				String provider = getXmlValue(fc, "sml:Provider",
						true);
				// An empty or missing Provider keeps the current provider.
				if (!provider.isEmpty()) {
					this.provider = provider;
				}

				hashCode = getXmlValue(fc, "sml:HashCode", true);

				// With false, the result keeps the CoordinateReferenceSystem tags, and the whole
				// element goes to fromXML. A parse failure returns false, but the name and
				// hashCode set above stay changed.
				String prjxml = getXmlValue(fc,
						"sml:CoordinateReferenceSystem", false);
				if (prjCoordSys == null) {
					prjCoordSys = new PrjCoordSys();
				}
				if (!prjCoordSys.fromXML(prjxml, 20031211)) {
					return false;
				}

				String imageType = getXmlValue(fc, "sml:ImageType", true);
				// The enum is looked up by the text that writeConfigXml wrote, using the class of
				// the current value.
				tileFormat = (TileFormat) com.torrerio.data.Enum.parse(tileFormat.getClass(), imageType);

				// 背景颜色信息
				String defaultSt = getXmlValue(fc, "sml:DefaultColor",
						true);
				// The channels are searched only inside the DefaultColor fragment, so Red, Green,
				// Blue and Alpha are not confused with other nodes.
				String defaultColorRed = getXmlValue(defaultSt, "sml:Red",
						true).replaceAll("0x", "");
				int red = Integer.valueOf(defaultColorRed, 16);
				String defaultColorGreen = getXmlValue(defaultSt,
						"sml:Green", true).replaceAll("0x", "");
				int green = Integer.valueOf(defaultColorGreen, 16);
				String defaultColorBlue = getXmlValue(defaultSt, "sml:Blue",
						true).replaceAll("0x", "");
				int blue = Integer.valueOf(defaultColorBlue, 16);
				String defaultColorAlpha = getXmlValue(defaultSt,
						"sml:Alpha", true).replaceAll("0x", "");
				int alpha = Integer.valueOf(defaultColorAlpha, 16);

				// Channels outside 0 to 255 make Color throw, and the catch below turns that into
				// false.
				defaultColor = new Color(red, green, blue, alpha);

				transparent = Boolean.valueOf(getXmlValue(fc,
						"sml:Transparent", true));

				imageCompress = Integer.valueOf(getXmlValue(fc,
						"sml:ImageCompress", true));

				fillMargin = Boolean.valueOf((getXmlValue(fc,
						"sml:FillMargin", true)));

				String storage = getXmlValue(fc, "sml:StorageType", true);
				storageType = (StorageType) com.torrerio.data.Enum.parse(storageType.getClass(), storage);

				String tileType = getXmlValue(fc, "sml:TileType", true);
				this.tileType = (MapTilingMode) com.torrerio.data.Enum.parse(this.tileType.getClass(), tileType);

				hashCodeEnabled = Boolean.valueOf(getXmlValue(fc, "sml:HashCodeEnabled", true));

				// 缓存分块大小设置
				String imageSize = getXmlValue(fc, "sml:ImageSize", true);
				// The tile size is found by its numeric value, not by name.
				tileSize = (TileSize) com.torrerio.data.Enum.parse(tileSize.getClass(), Integer.valueOf(imageSize).intValue());

				// 缓存区域范围设置
				String boundsSt = getXmlValue(fc, "sml:Bounds", true);
				Double bLeft = Double.valueOf(getXmlValue(boundsSt, "sml:Left", true));
				Double bTop = Double.valueOf(getXmlValue(boundsSt, "sml:Top", true));
				Double bRight = Double.valueOf(getXmlValue(boundsSt, "sml:Right", true));
				Double bBottom = Double
						.valueOf(getXmlValue(boundsSt, "sml:Bottom", true));
				// The constructor takes left, bottom, right, top, the same order that Build uses
				// for tile bounds.
				cacheBounds = new Rectangle2D(bLeft, bBottom, bRight, bTop);

				// 缓存区域对应的实际分辨率
				dpi = Double.valueOf(getXmlValue(fc, "sml:CoordRatio", true));
				// xml中保存的是每毫米的像素数，这里将其转换回DPI
				dpi = dpi * 25.4d; // 转换比率

				// 缓存索引范围
				String indexSt = getXmlValue(fc, "sml:IndexBounds", true);
				Double indexBLeft = Double.valueOf(getXmlValue(indexSt, "sml:Left", true));
				Double indexBTop = Double.valueOf(getXmlValue(indexSt, "sml:Top", true));
				Double indexBRight = Double.valueOf(getXmlValue(indexSt, "sml:Right", true));
				Double indexBBottom = Double.valueOf(getXmlValue(indexSt, "sml:Bottom", true));
				indexBounds = new Rectangle2D(indexBLeft, indexBBottom, indexBRight, indexBTop);

				// 地图有效范围
				String mapSt = getXmlValue(fc, "sml:MapBounds", true);
				Double mapBoundsLeft = Double
						.valueOf(getXmlValue(mapSt, "sml:Left", true));
				Double mapBoundsTop = Double.valueOf(getXmlValue(mapSt, "sml:Top", true));
				Double mapBoundsRight = Double
						.valueOf(getXmlValue(mapSt, "sml:Right", true));
				Double mapBoundsBottom = Double.valueOf(getXmlValue(mapSt, "sml:Bottom", true));
				mapBounds = new Rectangle2D(mapBoundsLeft, mapBoundsBottom, mapBoundsRight, mapBoundsTop);

				// 缓存所有比例尺设置
				String scalesSt = getXmlValue(fc, "sml:Scales", true);
				// 获取每一个比例尺
				String scaleone;
				Double value;
				String caption;
				cacheScaleCaptions.clear();
				// Each pass takes the first whole Scale element, tags included, stores its value
				// and caption, and removes that text. The loop ends when no Scale tag remains.
				while (scalesSt.contains("sml:Scale")) {
					// 读取一个比例尺的xml描述片段
					scaleone = getXmlValue(scalesSt, "sml:Scale", false);
					// 值
					value = Double.valueOf(getXmlValue(scaleone, "sml:Value",
							true));
					caption = getXmlValue(scaleone, "sml:Caption", true);
					// replace removes every identical copy of the fragment at once, and
					// containsKey keeps the first caption of a repeated value.
					if (!cacheScaleCaptions.containsKey(value)) {
						cacheScaleCaptions.put(value, caption);
					}
					// 将之前获取的描述片段移除，然后读取下一个比例尺描述段
					scalesSt = scalesSt.replace(scaleone, "");
				}

				// 面数据范围剪裁
				String clipRegionSt = getXmlValue(fc, "sml:ClipRegion", true);
				// Only a ClipRegion with a separate closing tag is found. The self-closing form
				// that this class writes gives an empty string, so clipRegion stays unchanged.
				if (!clipRegionSt.isEmpty()) {
					// 有面的内容
					clipRegion = new GeoRegion();
					clipRegion.fromXML(clipRegionSt);
				}

				String mongoSt = getXmlValue(fc, "sml:MongoSetting", true);
				// An empty mongoSetting or versionSetting in the file keeps the current value.
				if(!mongoSt.isEmpty()){
					mongoSetting = mongoSt;
				}

				String versionSt = getXmlValue(fc, "sml:VersionSetting", true);
				if(!versionSt.isEmpty()){
					versionSetting = versionSt;
				}
			} else {
				// A file without the root element is rejected before any field changes.
				return false;
			}
			return true;
		} catch (Exception e) {
			// Any failure is printed and reported as false. Fields read before the failure keep
			// their new values.
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 从XML描述片段中拿到指定节点的内容（包括该节点的root及内容）
	 *
	 * @param xmlStr     XML描述片段
	 * @param xmlNode    需要找到的对应的节点
	 * @param removeLabl 为true时只返回节点内容，否则返回包含节点标签的片段
	 * @return 返回指定Xml节点的节点的root及内容或者只有内容
	 */
	private String getXmlValue(String xmlStr, String xmlNode, Boolean removeLabl) {
		// The tag is matched as exact text. A tag with attributes or a self-closing tag is not
		// found, and the result is an empty string.
		if (xmlStr.isEmpty() || xmlNode.isEmpty()) {
			return "";
		}

		String preStr = "<" + xmlNode + ">";
		String endStr = "</" + xmlNode + ">";
		// 获取起始文本
		int startIndex = xmlStr.indexOf(preStr);
		if (startIndex < 0) {
			return "";
		}
		// 获取结尾文本
		int endIndex = xmlStr.indexOf(endStr, startIndex);
		if (endIndex < 0) {
			return "";
		}

		if (endIndex <= startIndex) {
			return "";
		}
		// Example: on "<a><b>7</b></a>" with node "b", true returns "7" and false returns
		// "<b>7</b>".
		if (removeLabl) {
			return xmlStr.substring(startIndex + preStr.length(), endIndex);
		} else {
			return xmlStr.substring(startIndex, endIndex + endStr.length());
		}
	}

	/**
	 * 转换图片瓦片格式为字符格式。
	 *
	 * @return 图片瓦片格式字符串。
	 */
	public String parseTileFormat() {
		// This code starts the tile folder name in both Build and getTilePath, so the two must
		// agree.
		return getTileFormatCode(tileFormat);
	}

	/**
	 * 获取图片格式的简写码。
	 *
	 * @param format 图片瓦片格式
	 * @return 获取的图片格式简写码。
	 */
	private String getTileFormatCode(TileFormat format) {
		String content = "";
		// The switch is on the format's numeric value. Values it does not list return an empty
		// code.
		switch (format.value()) {
			case 122: {
				content = "J";
			}
			break; // 简写"J"
			case 123: {
				content = "P";
			}
			break; // 简写"P"
			case 124: {
				content = "G";
			}
			break; // 简写"G"
			case 147: {
				content = "JP";
			}
			break; // 简写"JP"
			case 8888: {
				content = "P8";
			}
			break; // 简写"P8"
			default:
				break;
		}
		return content;
	}

	/**
	 * 获取图片格式的副命名。 根据当前的tileFormat参数的设置，返回图片瓦片后缀名。
	 *
	 * @param format 图片瓦片格式
	 * @return 获取的图片瓦片格式的副命名。
	 */
	private String getTileExtension(TileFormat format) {
		String ex = "";
		// The values coded J and JP share ".jpg", and P and P8 share ".png". Other values get no
		// extension in the file name.
		switch (format.value()) {
			case 122:
			case 147: {
				ex = ".jpg";
			}
			break;
			case 123:
			case 8888: {
				ex = ".png";
			}
			break;
			case 124: {
				ex = ".gif";
			}
			break;
			default:
				break;
		}
		return ex;
	}
}
