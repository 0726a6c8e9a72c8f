<!DOCTYPE html>
<html>
<head>
<title>Acme Nova 5 - Full phone specifications</title>
</head>
<body>
<div class="article-info">
<h1 class="specs-phone-name-title">Acme Nova 5</h1>
<ul class="article-info-meta">
<li class="article-info-meta-link light" title="Acme Nova 5 user reviews and opinions"><a href="acme_nova_5-reviews-1001.php">Opinions</a></li>
<li class="article-info-meta-link light"><a href="compare.php3?idPhone1=1001">Compare</a></li>
<li class="article-info-meta-link light"><a href="acme_nova_5-pictures-1001.php">Pictures</a></li>
<li class="article-info-meta-link light"><a href="acme_nova_5-3d-spin-1001.php">360&deg; view</a></li>
<li class="article-info-meta-link light"><a href="news.php3?idPhoneSearch=1001">In the news</a></li>
</ul>
<ul class="specs-spotlight">
<li class="light pattern help help-popularity">
<strong class="accent"><i class="head-icon icon-popularity"></i>38%</strong>
<span>1,234,567 hits</span>
</li>
<li class="light pattern help help-fans">
<a href="#" class="specs-fans"><strong class="accent"><i class="head-icon icon-fans"></i>2,345</strong><span>Become a fan</span></a>
</li>
</ul>
</div>
<div class="specs-photo-main"><a href="acme_nova_5-pictures-1001.php"><img src=http://www.gsmarena.com/pics/acme-nova-5.jpg alt="Acme Nova 5"></a></div>
<div class="help help-rating">
<tt>8.3</tt>
<tt>8.5</tt>
<tt>8.1</tt>
<tt>8.2</tt>
<dl><dt>Votes</dt>
<dd>1532</dd></dl>
</div>
<div id="specs-list">
<table cellspacing="0">
<tr>
<th rowspan="4" scope="row">Network</th>
<td class="ttl"><a href="network-bands.php3">Technology</a></td>
<td class="nfo">GSM / HSPA / LTE</td>
</tr>
<tr>
<td class="ttl">2G bands</td>
<td class="nfo">GSM 850 / 900 / 1800 / 1900</td>
</tr>
<tr>
<td class="ttl">3G bands</td>
<td class="nfo">HSDPA 850 / 900 / 1900 / 2100</td>
</tr>
<tr>
<td class="ttl">Speed</td>
<td class="nfo">HSPA 42.2/5.76 Mbps, LTE 150/50 Mbps</td>
</tr>
</table>
<table cellspacing="0">
<tr>
<th rowspan="2" scope="row">Launch</th>
<td class="ttl">Announced</td>
<td class="nfo">2014, February</td>
</tr>
<tr>
<td class="ttl">Status</td>
<td class="nfo">Available. Released 2014, April</td>
</tr>
</table>
<table cellspacing="0">
<tr>
<th rowspan="3" scope="row">Body</th>
<td class="ttl">Dimensions</td>
<td class="nfo">142 x 72.5 x 8.1 mm</td>
</tr>
<tr>
<td class="ttl">Weight</td>
<td class="nfo">145 g</td>
</tr>
<tr>
<td class="ttl">SIM</td>
<td class="nfo">Micro-SIM</td>
</tr>
</table>
<table cellspacing="0">
<tr>
<th rowspan="3" scope="row">Display</th>
<td class="ttl"><a href="glossary.php3?term=display-type">Type</a></td>
<td class="nfo">AMOLED capacitive touchscreen<br />
16M colors</td>
</tr>
<tr>
<td class="ttl">Size</td>
<td class="nfo">5.1 inches</td>
</tr>
<tr>
<td class="ttl">Resolution</td>
<td class="nfo">1080 x 1920 pixels</td>
</tr>
</table>
<table cellspacing="0">
<tr>
<th rowspan="2" scope="row">Platform</th>
<td class="ttl">OS</td>
<td class="nfo">Android 4.4</td>
</tr>
<tr>
<td class="ttl">CPU</td>
<td class="nfo">Quad-core 2.5 GHz</td>
</tr>
</table>
<table cellspacing="0">
<tr>
<th rowspan="2" scope="row">Memory</th>
<td class="ttl">Card slot</td>
<td class="nfo">microSD, up to 128 GB</td>
</tr>
<tr>
<td class="ttl">Internal</td>
<td class="nfo">16 GB, 2 GB RAM</td>
</tr>
</table>
<table cellspacing="0">
<tr>
<th rowspan="2" scope="row">Main camera</th>
<td class="ttl">Single</td>
<td class="nfo">16 MP, autofocus, LED flash</td>
</tr>
<tr>
<td class="ttl">Video</td>
<td class="nfo">2160p@30fps, 1080p@60fps</td>
</tr>
</table>
<table cellspacing="0">
<tr>
<th rowspan="2" scope="row">Sound</th>
<td class="ttl">Loudspeaker</td>
<td class="nfo">Yes</td>
</tr>
<tr>
<td class="ttl">3.5mm jack</td>
<td class="nfo">Yes
</td>
</tr>
</table>
<table cellspacing="0">
<tr>
<th rowspan="3" scope="row">Comms</th>
<td class="ttl">WLAN</td>
<td class="nfo">Wi-Fi 802.11 a/b/g/n/ac, hotspot</td>
</tr>
<tr>
<td class="ttl">Bluetooth</td>
<td class="nfo">4.0, A2DP</td>
</tr>
<tr>
<td class="ttl">NFC</td>
<td class="nfo">Yes</td>
</tr>
</table>
<table cellspacing="0">
<tr>
<th rowspan="1" scope="row">Features</th>
<td class="ttl">Sensors</td>
<td class="nfo">
Accelerometer, gyro, proximity<br />
compass &amp; barometer</td>
</tr>
</table>
<table cellspacing="0">
<tr>
<th rowspan="2" scope="row">Battery</th>
<td class="ttl">&nbsp;</td>
<td class="nfo">Li-Ion 2800 mAh battery, removable</td>
</tr>
<tr>
<td class="ttl">Talk time</td>
<td class="nfo">Up to 21 h</td>
</tr>
</table>
<table cellspacing="0">
<tr>
<th rowspan="2" scope="row">Misc</th>
<td class="ttl">Colors</td>
<td class="nfo">Black, White, Blue</td>
</tr>
<tr>
<td class="ttl">Price</td>
<td class="nfo">About 450 EUR</td>
</tr>
</table>
<p class="note"><strong>Disclaimer.</strong> We can not guarantee that the information on this page is 100% correct. <a href="#">Read more</a></p>
</div>
</body>
</html>
