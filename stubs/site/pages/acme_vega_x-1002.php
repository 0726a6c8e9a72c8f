<!DOCTYPE html>
<html>
<head>
<title>Acme Vega X - Full phone specifications</title>
</head>
<body>
<div class="article-info">
<h1 class="specs-phone-name-title">Acme Vega X</h1>
<ul class="article-info-meta">
<li class="article-info-meta-link light" title="Acme Vega X user reviews and opinions"><a href="acme_vega_x-reviews-1002.php">Opinions</a></li>
<li class="article-info-meta-link light"><a href="compare.php3?idPhone1=1002">Compare</a></li>
</ul>
<ul class="specs-spotlight">
<li class="light pattern help help-popularity">
<strong class="accent"><i class="head-icon icon-popularity"></i>4%</strong>
<span>98,765 hits</span>
</li>
<li class="light pattern help help-fans">
<a href="#" class="specs-fans"><strong class="accent"><i class="head-icon icon-fans"></i>87</strong><span>Become a fan</span></a>
</li>
</ul>
</div>
<div class="specs-photo-main"><img src=http://www.gsmarena.com/pics/acme-vega-x.jpg></div>
<div id="specs-list">
<table cellspacing="0">
<tr>
<th rowspan="3" scope="row">Network</th>
<td class="ttl">Technology</td>
<td class="nfo">GSM / HSPA</td>
</tr>
<tr>
<td class="ttl">2G bands</td>
<td class="nfo">GSM 900 / 1800</td>
</tr>
<tr>
<td class="ttl">3G bands</td>
<td class="nfo">HSDPA 900 / 2100</td>
</tr>
</table>
<table cellspacing="0">
<tr>
<th rowspan="2" scope="row">Launch</th>
<td class="ttl">Announced</td>
<td class="nfo">2013, September</td>
</tr>
<tr>
<td class="ttl">Status</td>
<td class="nfo">Discontinued</td>
</tr>
</table>
<table cellspacing="0">
<tr>
<th rowspan="3" scope="row">Body</th>
<td class="ttl">Dimensions</td>
<td class="nfo">128 x 64 x 9.9 mm</td>
</tr>
<tr>
<td class="ttl">Weight</td>
<td class="nfo">132 g</td>
</tr>
<tr>
<td class="ttl">SIM</td>
<td class="nfo">Dual SIM (Mini-SIM, dual stand-by)</td>
</tr>
</table>
<table cellspacing="0">
<tr>
<th rowspan="3" scope="row">Display</th>
<td class="ttl">Type</td>
<td class="nfo">TFT touchscreen<br />
256K colors<br />
Multi-touch</td>
</tr>
<tr>
<td class="ttl">Size</td>
<td class="nfo">4.0 inches</td>
</tr>
<tr>
<td class="ttl">Resolution</td>
<td class="nfo">480 x 800 pixels</td>
</tr>
</table>
<table cellspacing="0">
<tr>
<th rowspan="3" scope="row">Platform</th>
<td class="ttl">OS</td>
<td class="nfo">Android 4.2</td>
</tr>
<tr>
<td class="ttl">Chipset</td>
<td class="nfo">Dual-core 1.2 GHz</td>
</tr>
<tr>
<td class="ttl">GPU</td>
<td class="nfo">Basic 3D</td>
</tr>
</table>
<table cellspacing="0">
<tr>
<th rowspan="2" scope="row">Memory</th>
<td class="ttl">Card slot</td>
<td class="nfo">microSD, up to 32 GB</td>
</tr>
<tr>
<td class="ttl">Internal</td>
<td class="nfo">4 GB, 512 MB RAM</td>
</tr>
</table>
<table cellspacing="0">
<tr>
<th rowspan="2" scope="row">Camera</th>
<td class="ttl">Primary</td>
<td class="nfo">5 MP, autofocus</td>
</tr>
<tr>
<td class="ttl">Secondary</td>
<td class="nfo">VGA</td>
</tr>
</table>
<table cellspacing="0">
<tr>
<th rowspan="3" scope="row">Comms</th>
<td class="ttl">WLAN</td>
<td class="nfo">Wi-Fi 802.11 b/g/n</td>
</tr>
<tr>
<td class="ttl">Bluetooth</td>
<td class="nfo">3.0</td>
</tr>
<tr>
<td class="ttl">Radio</td>
<td class="nfo">FM radio</td>
</tr>
</table>
<table cellspacing="0">
<tr>
<th rowspan="3" scope="row">Battery</th>
<td class="ttl">Type</td>
<td class="nfo">Li-Ion 1500 mAh</td>
</tr>
<tr>
<td class="ttl">Stand-by</td>
<td class="nfo">Up to 300 h</td>
</tr>
<tr>
<td class="ttl">Talk time</td>
<td class="nfo">Up to 9 h</td>
</tr>
</table>
<p class="note"><strong>Disclaimer.</strong> We can not guarantee that the information on this page is 100% correct.</p>
</div>
</body>
</html>
