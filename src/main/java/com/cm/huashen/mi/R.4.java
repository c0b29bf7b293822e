package com.cm.huashen.mi;

/**
 * 资源 ID 常量
 */
public final class R {

	public static final class dimen {
	
		public final static int  view_dimen_13 =  2130903567;
	 	
		public final static int  view_dimen_130 =  2130903568;
	 	
		public final static int  view_dimen_1299 =  2130903566;
	 	
		public final static int  view_dimen_1300 =  2130903569;
	 	
		public final static int  view_dimen_1301 =  2130903570;
	 	
		public final static int  view_dimen_1302 =  2130903571;
	 	
		public final static int  view_dimen_1303 =  2130903572;
	 	
		public final static int  view_dimen_1304 =  2130903573;
	 	
		public final static int  view_dimen_1305 =  2130903574;
	 	
		public final static int  view_dimen_1306 =  2130903575;
	 	
		public final static int  view_dimen_1307 =  2130903576;
	 	
		public final static int  view_dimen_1308 =  2130903577;
	 	
		public final static int  view_dimen_1309 =  2130903578;
	 	
		public final static int  view_dimen_131 =  2130903579;
	 	
		public final static int  view_dimen_1310 =  2130903580;
	 	
		public final static int  view_dimen_1311 =  2130903581;
	 	
		public final static int  view_dimen_1312 =  2130903582;
	 	
		public final static int  view_dimen_1313 =  2130903583;
	 	
		public final static int  view_dimen_1314 =  2130903584;
	 	
		public final static int  view_dimen_1315 =  2130903585;
	 	
		public final static int  view_dimen_1316 =  2130903586;
	 	
		public final static int  view_dimen_1317 =  2130903587;
	 	
		public final static int  view_dimen_1318 =  2130903588;
	 	
		public final static int  view_dimen_1319 =  2130903589;
	 	
		public final static int  view_dimen_132 =  2130903590;
	 	
		public final static int  view_dimen_1320 =  2130903591;
	 	
		public final static int  view_dimen_1321 =  2130903592;
	 	
		public final static int  view_dimen_1322 =  2130903593;
	 	
		public final static int  view_dimen_1323 =  2130903594;
	 	
		public final static int  view_dimen_1324 =  2130903595;
	 	
		public final static int  view_dimen_1325 =  2130903596;
	 	
		public final static int  view_dimen_1326 =  2130903597;
	 	
		public final static int  view_dimen_1327 =  2130903598;
	 	
		public final static int  view_dimen_1328 =  2130903599;
	 	
		public final static int  view_dimen_1329 =  2130903600;
	 	
		public final static int  view_dimen_133 =  2130903601;
	 	
		public final static int  view_dimen_1330 =  2130903602;
	 	
		public final static int  view_dimen_1331 =  2130903603;
	 	
		public final static int  view_dimen_1332 =  2130903604;
	 	
		public final static int  view_dimen_1333 =  2130903605;
	 	
		public final static int  view_dimen_1334 =  2130903606;
	 	
		public final static int  view_dimen_1335 =  2130903607;
	 	
		public final static int  view_dimen_1336 =  2130903608;
	 	
		public final static int  view_dimen_1337 =  2130903609;
	 	
		public final static int  view_dimen_1338 =  2130903610;
	 	
		public final static int  view_dimen_1339 =  2130903611;
	 	
		public final static int  view_dimen_134 =  2130903612;
	 	
		public final static int  view_dimen_1340 =  2130903613;
	 	
		public final static int  view_dimen_1341 =  2130903614;
	 	
		public final static int  view_dimen_1342 =  2130903615;
	 	
		public final static int  view_dimen_1343 =  2130903616;
	 	
		public final static int  view_dimen_1344 =  2130903617;
	 	
		public final static int  view_dimen_1345 =  2130903618;
	 	
		public final static int  view_dimen_1346 =  2130903619;
	 	
		public final static int  view_dimen_1347 =  2130903620;
	 	
		public final static int  view_dimen_1348 =  2130903621;
	 	
		public final static int  view_dimen_1349 =  2130903622;
	 	
		public final static int  view_dimen_135 =  2130903623;
	 	
		public final static int  view_dimen_1350 =  2130903624;
	 	
		public final static int  view_dimen_1351 =  2130903625;
	 	
		public final static int  view_dimen_1352 =  2130903626;
	 	
		public final static int  view_dimen_1353 =  2130903627;
	 	
		public final static int  view_dimen_1354 =  2130903628;
	 	
		public final static int  view_dimen_1355 =  2130903629;
	 	
		public final static int  view_dimen_1356 =  2130903630;
	 	
		public final static int  view_dimen_1357 =  2130903631;
	 	
		public final static int  view_dimen_1358 =  2130903632;
	 	
		public final static int  view_dimen_1359 =  2130903633;
	 	
		public final static int  view_dimen_136 =  2130903634;
	 	
		public final static int  view_dimen_1360 =  2130903635;
	 	
		public final static int  view_dimen_1361 =  2130903636;
	 	
		public final static int  view_dimen_1362 =  2130903637;
	 	
		public final static int  view_dimen_1363 =  2130903638;
	 	
		public final static int  view_dimen_1364 =  2130903639;
	 	
		public final static int  view_dimen_1365 =  2130903640;
	 	
		public final static int  view_dimen_1366 =  2130903641;
	 	
		public final static int  view_dimen_1367 =  2130903642;
	 	
		public final static int  view_dimen_1368 =  2130903643;
	 	
		public final static int  view_dimen_1369 =  2130903644;
	 	
		public final static int  view_dimen_137 =  2130903645;
	 	
		public final static int  view_dimen_1370 =  2130903646;
	 	
		public final static int  view_dimen_1371 =  2130903647;
	 	
		public final static int  view_dimen_1372 =  2130903648;
	 	
		public final static int  view_dimen_1373 =  2130903649;
	 	
		public final static int  view_dimen_1374 =  2130903650;
	 	
		public final static int  view_dimen_1375 =  2130903651;
	 	
		public final static int  view_dimen_1376 =  2130903652;
	 	
		public final static int  view_dimen_1377 =  2130903653;
	 	
		public final static int  view_dimen_1378 =  2130903654;
	 	
		public final static int  view_dimen_1379 =  2130903655;
	 	
		public final static int  view_dimen_138 =  2130903656;
	 	
		public final static int  view_dimen_1380 =  2130903657;
	 	
		public final static int  view_dimen_1381 =  2130903658;
	 	
		public final static int  view_dimen_1382 =  2130903659;
	 	
		public final static int  view_dimen_1383 =  2130903660;
	 	
		public final static int  view_dimen_1384 =  2130903661;
	 	
		public final static int  view_dimen_1385 =  2130903662;
	 	
		public final static int  view_dimen_1386 =  2130903663;
	 	
		public final static int  view_dimen_1387 =  2130903664;
	 	
		public final static int  view_dimen_1388 =  2130903665;
	 	
		public final static int  view_dimen_1389 =  2130903666;
	 	
		public final static int  view_dimen_139 =  2130903667;
	 	
		public final static int  view_dimen_1390 =  2130903668;
	 	
		public final static int  view_dimen_1391 =  2130903669;
	 	
		public final static int  view_dimen_1392 =  2130903670;
	 	
		public final static int  view_dimen_1393 =  2130903671;
	 	
		public final static int  view_dimen_1394 =  2130903672;
	 	
		public final static int  view_dimen_1395 =  2130903673;
	 	
		public final static int  view_dimen_1396 =  2130903674;
	 	
		public final static int  view_dimen_1397 =  2130903675;
	 	
		public final static int  view_dimen_1398 =  2130903676;
	 	
		public final static int  view_dimen_1399 =  2130903677;
	 	
		public final static int  view_dimen_14 =  2130903678;
	 	
		public final static int  view_dimen_140 =  2130903679;
	 	
		public final static int  view_dimen_1400 =  2130903680;
	 	
		public final static int  view_dimen_1401 =  2130903681;
	 	
		public final static int  view_dimen_1402 =  2130903682;
	 	
		public final static int  view_dimen_1403 =  2130903683;
	 	
		public final static int  view_dimen_1404 =  2130903684;
	 	
		public final static int  view_dimen_1405 =  2130903685;
	 	
		public final static int  view_dimen_1406 =  2130903686;
	 	
		public final static int  view_dimen_1407 =  2130903687;
	 	
		public final static int  view_dimen_1408 =  2130903688;
	 	
		public final static int  view_dimen_1409 =  2130903689;
	 	
		public final static int  view_dimen_141 =  2130903690;
	 	
		public final static int  view_dimen_1410 =  2130903691;
	 	
		public final static int  view_dimen_1411 =  2130903692;
	 	
		public final static int  view_dimen_1412 =  2130903693;
	 	
		public final static int  view_dimen_1413 =  2130903694;
	 	
		public final static int  view_dimen_1414 =  2130903695;
	 	
		public final static int  view_dimen_1415 =  2130903696;
	 	
		public final static int  view_dimen_1416 =  2130903697;
	 	
		public final static int  view_dimen_1417 =  2130903698;
	 	
		public final static int  view_dimen_1418 =  2130903699;
	 	
		public final static int  view_dimen_1419 =  2130903700;
	 	
		public final static int  view_dimen_142 =  2130903701;
	 	
		public final static int  view_dimen_1420 =  2130903702;
	 	
		public final static int  view_dimen_1421 =  2130903703;
	 	
		public final static int  view_dimen_1422 =  2130903704;
	 	
		public final static int  view_dimen_1423 =  2130903705;
	 	
		public final static int  view_dimen_1424 =  2130903706;
	 	
		public final static int  view_dimen_1425 =  2130903707;
	 	
		public final static int  view_dimen_1426 =  2130903708;
	 	
		public final static int  view_dimen_1427 =  2130903709;
	 	
		public final static int  view_dimen_1428 =  2130903710;
	 	
		public final static int  view_dimen_1429 =  2130903711;
	 	
		public final static int  view_dimen_143 =  2130903712;
	 	
		public final static int  view_dimen_1430 =  2130903713;
	 	
		public final static int  view_dimen_1431 =  2130903714;
	 	
		public final static int  view_dimen_1432 =  2130903715;
	 	
		public final static int  view_dimen_1433 =  2130903716;
	 	
		public final static int  view_dimen_1434 =  2130903717;
	 	
		public final static int  view_dimen_1435 =  2130903718;
	 	
		public final static int  view_dimen_1436 =  2130903719;
	 	
		public final static int  view_dimen_1437 =  2130903720;
	 	
		public final static int  view_dimen_1438 =  2130903721;
	 	
		public final static int  view_dimen_1439 =  2130903722;
	 	
		public final static int  view_dimen_144 =  2130903723;
	 	
		public final static int  view_dimen_1440 =  2130903724;
	 	
		public final static int  view_dimen_1441 =  2130903725;
	 	
		public final static int  view_dimen_1442 =  2130903726;
	 	
		public final static int  view_dimen_1443 =  2130903727;
	 	
		public final static int  view_dimen_1444 =  2130903728;
	 	
		public final static int  view_dimen_1445 =  2130903729;
	 	
		public final static int  view_dimen_1446 =  2130903730;
	 	
		public final static int  view_dimen_1447 =  2130903731;
	 	
		public final static int  view_dimen_1448 =  2130903732;
	 	
		public final static int  view_dimen_1449 =  2130903733;
	 	
		public final static int  view_dimen_145 =  2130903734;
	 	
		public final static int  view_dimen_1450 =  2130903735;
	 	
		public final static int  view_dimen_1451 =  2130903736;
	 	
		public final static int  view_dimen_1452 =  2130903737;
	 	
		public final static int  view_dimen_1453 =  2130903738;
	 	
		public final static int  view_dimen_1454 =  2130903739;
	 	
		public final static int  view_dimen_1455 =  2130903740;
	 	
		public final static int  view_dimen_1456 =  2130903741;
	 	
		public final static int  view_dimen_1457 =  2130903742;
	 	
		public final static int  view_dimen_1458 =  2130903743;
	 	
		public final static int  view_dimen_1459 =  2130903744;
	 	
		public final static int  view_dimen_146 =  2130903745;
	 	
		public final static int  view_dimen_1460 =  2130903746;
	 	
		public final static int  view_dimen_1461 =  2130903747;
	 	
		public final static int  view_dimen_1462 =  2130903748;
	 	
		public final static int  view_dimen_1463 =  2130903749;
	 	
		public final static int  view_dimen_1464 =  2130903750;
	 	
		public final static int  view_dimen_1465 =  2130903751;
	 	
		public final static int  view_dimen_1466 =  2130903752;
	 	
		public final static int  view_dimen_1467 =  2130903753;
	 	
		public final static int  view_dimen_1468 =  2130903754;
	 	
		public final static int  view_dimen_1469 =  2130903755;
	 	
		public final static int  view_dimen_147 =  2130903756;
	 	
		public final static int  view_dimen_1470 =  2130903757;
	 	
		public final static int  view_dimen_1471 =  2130903758;
	 	
		public final static int  view_dimen_1472 =  2130903759;
	 	
		public final static int  view_dimen_1473 =  2130903760;
	 	
		public final static int  view_dimen_1474 =  2130903761;
	 	
		public final static int  view_dimen_1475 =  2130903762;
	 	
		public final static int  view_dimen_1476 =  2130903763;
	 	
		public final static int  view_dimen_1477 =  2130903764;
	 	
		public final static int  view_dimen_1478 =  2130903765;
	 	
		public final static int  view_dimen_1479 =  2130903766;
	 	
		public final static int  view_dimen_148 =  2130903767;
	 	
		public final static int  view_dimen_1480 =  2130903768;
	 	
		public final static int  view_dimen_1481 =  2130903769;
	 	
		public final static int  view_dimen_1482 =  2130903770;
	 	
		public final static int  view_dimen_1483 =  2130903771;
	 	
		public final static int  view_dimen_1484 =  2130903772;
	 	
		public final static int  view_dimen_1485 =  2130903773;
	 	
		public final static int  view_dimen_1486 =  2130903774;
	 	
		public final static int  view_dimen_1487 =  2130903775;
	 	
		public final static int  view_dimen_1488 =  2130903776;
	 	
		public final static int  view_dimen_1489 =  2130903777;
	 	
		public final static int  view_dimen_149 =  2130903778;
	 	
		public final static int  view_dimen_1490 =  2130903779;
	 	
		public final static int  view_dimen_1491 =  2130903780;
	 	
		public final static int  view_dimen_1492 =  2130903781;
	 	
		public final static int  view_dimen_1493 =  2130903782;
	 	
		public final static int  view_dimen_1494 =  2130903783;
	 	
		public final static int  view_dimen_1495 =  2130903784;
	 	
		public final static int  view_dimen_1496 =  2130903785;
	 	
		public final static int  view_dimen_1497 =  2130903786;
	 	
		public final static int  view_dimen_1498 =  2130903787;
	 	
		public final static int  view_dimen_1499 =  2130903788;
	 	
		public final static int  view_dimen_15 =  2130903789;
	 	
		public final static int  view_dimen_150 =  2130903790;
	 	
		public final static int  view_dimen_1500 =  2130903791;
	 	
		public final static int  view_dimen_1501 =  2130903792;
	 	
		public final static int  view_dimen_1502 =  2130903793;
	 	
		public final static int  view_dimen_1503 =  2130903794;
	 	
		public final static int  view_dimen_1504 =  2130903795;
	 	
		public final static int  view_dimen_1505 =  2130903796;
	 	
		public final static int  view_dimen_1506 =  2130903797;
	 	
		public final static int  view_dimen_1507 =  2130903798;
	 	
		public final static int  view_dimen_1508 =  2130903799;
	 	
		public final static int  view_dimen_1509 =  2130903800;
	 	
		public final static int  view_dimen_151 =  2130903801;
	 	
		public final static int  view_dimen_1510 =  2130903802;
	 	
		public final static int  view_dimen_1511 =  2130903803;
	 	
		public final static int  view_dimen_1512 =  2130903804;
	 	
		public final static int  view_dimen_1513 =  2130903805;
	 	
		public final static int  view_dimen_1514 =  2130903806;
	 	
		public final static int  view_dimen_1515 =  2130903807;
	 	
		public final static int  view_dimen_1516 =  2130903808;
	 	
		public final static int  view_dimen_1517 =  2130903809;
	 	
		public final static int  view_dimen_1518 =  2130903810;
	 	
		public final static int  view_dimen_1519 =  2130903811;
	 	
		public final static int  view_dimen_152 =  2130903812;
	 	
		public final static int  view_dimen_1520 =  2130903813;
	 	
		public final static int  view_dimen_1521 =  2130903814;
	 	
		public final static int  view_dimen_1522 =  2130903815;
	 	
		public final static int  view_dimen_1523 =  2130903816;
	 	
		public final static int  view_dimen_1524 =  2130903817;
	 	
		public final static int  view_dimen_1525 =  2130903818;
	 	
		public final static int  view_dimen_1526 =  2130903819;
	 	
		public final static int  view_dimen_1527 =  2130903820;
	 	
		public final static int  view_dimen_1528 =  2130903821;
	 	
		public final static int  view_dimen_1529 =  2130903822;
	 	
		public final static int  view_dimen_153 =  2130903823;
	 	
		public final static int  view_dimen_1530 =  2130903824;
	 	
		public final static int  view_dimen_1531 =  2130903825;
	 	
		public final static int  view_dimen_1532 =  2130903826;
	 	
		public final static int  view_dimen_1533 =  2130903827;
	 	
		public final static int  view_dimen_1534 =  2130903828;
	 	
		public final static int  view_dimen_1535 =  2130903829;
	 	
		public final static int  view_dimen_1536 =  2130903830;
	 	
		public final static int  view_dimen_1537 =  2130903831;
	 	
		public final static int  view_dimen_1538 =  2130903832;
	 	
		public final static int  view_dimen_1539 =  2130903833;
	 	
		public final static int  view_dimen_154 =  2130903834;
	 	
		public final static int  view_dimen_1540 =  2130903835;
	 	
		public final static int  view_dimen_1541 =  2130903836;
	 	
		public final static int  view_dimen_1542 =  2130903837;
	 	
		public final static int  view_dimen_1543 =  2130903838;
	 	
		public final static int  view_dimen_1544 =  2130903839;
	 	
		public final static int  view_dimen_1545 =  2130903840;
	 	
		public final static int  view_dimen_1546 =  2130903841;
	 	
		public final static int  view_dimen_1547 =  2130903842;
	 	
		public final static int  view_dimen_1548 =  2130903843;
	 	
		public final static int  view_dimen_1549 =  2130903844;
	 	
		public final static int  view_dimen_155 =  2130903845;
	 	
		public final static int  view_dimen_1550 =  2130903846;
	 	
		public final static int  view_dimen_1551 =  2130903847;
	 	
		public final static int  view_dimen_1552 =  2130903848;
	 	
		public final static int  view_dimen_1553 =  2130903849;
	 	
		public final static int  view_dimen_1554 =  2130903850;
	 	
		public final static int  view_dimen_1555 =  2130903851;
	 	
		public final static int  view_dimen_1556 =  2130903852;
	 	
		public final static int  view_dimen_1557 =  2130903853;
	 	
		public final static int  view_dimen_1558 =  2130903854;
	 	
		public final static int  view_dimen_1559 =  2130903855;
	 	
		public final static int  view_dimen_156 =  2130903856;
	 	
		public final static int  view_dimen_1560 =  2130903857;
	 	
		public final static int  view_dimen_1561 =  2130903858;
	 	
		public final static int  view_dimen_1562 =  2130903859;
	 	
		public final static int  view_dimen_1563 =  2130903860;
	 	
		public final static int  view_dimen_1564 =  2130903861;
	 	
		public final static int  view_dimen_1565 =  2130903862;
	 	
		public final static int  view_dimen_1566 =  2130903863;
	 	
		public final static int  view_dimen_1567 =  2130903864;
	 	
		public final static int  view_dimen_1568 =  2130903865;
	 	
		public final static int  view_dimen_1569 =  2130903866;
	 	
		public final static int  view_dimen_157 =  2130903867;
	 	
		public final static int  view_dimen_1570 =  2130903868;
	 	
		public final static int  view_dimen_1571 =  2130903869;
	 	
		public final static int  view_dimen_1572 =  2130903870;
	 	
		public final static int  view_dimen_1573 =  2130903871;
	 	
		public final static int  view_dimen_1574 =  2130903872;
	 	
		public final static int  view_dimen_1575 =  2130903873;
	 	
		public final static int  view_dimen_1576 =  2130903874;
	 	
		public final static int  view_dimen_1577 =  2130903875;
	 	
		public final static int  view_dimen_1578 =  2130903876;
	 	
		public final static int  view_dimen_1579 =  2130903877;
	 	
		public final static int  view_dimen_158 =  2130903878;
	 	
		public final static int  view_dimen_1580 =  2130903879;
	 	
		public final static int  view_dimen_1581 =  2130903880;
	 	
		public final static int  view_dimen_1582 =  2130903881;
	 	
		public final static int  view_dimen_1583 =  2130903882;
	 	
		public final static int  view_dimen_1584 =  2130903883;
	 	
		public final static int  view_dimen_1585 =  2130903884;
	 	
		public final static int  view_dimen_1586 =  2130903885;
	 	
		public final static int  view_dimen_1587 =  2130903886;
	 	
		public final static int  view_dimen_1588 =  2130903887;
	 	
		public final static int  view_dimen_1589 =  2130903888;
	 	
		public final static int  view_dimen_159 =  2130903889;
	 	
		public final static int  view_dimen_1590 =  2130903890;
	 	
		public final static int  view_dimen_1591 =  2130903891;
	 	
		public final static int  view_dimen_1592 =  2130903892;
	 	
		public final static int  view_dimen_1593 =  2130903893;
	 	
		public final static int  view_dimen_1594 =  2130903894;
	 	
		public final static int  view_dimen_1595 =  2130903895;
	 	
		public final static int  view_dimen_1596 =  2130903896;
	 	
		public final static int  view_dimen_1597 =  2130903897;
	 	
		public final static int  view_dimen_1598 =  2130903898;
	 	
		public final static int  view_dimen_1599 =  2130903899;
	 	
		public final static int  view_dimen_16 =  2130903900;
	 	
		public final static int  view_dimen_160 =  2130903901;
	 	
		public final static int  view_dimen_1600 =  2130903902;
	 	
		public final static int  view_dimen_1601 =  2130903903;
	 	
		public final static int  view_dimen_1602 =  2130903904;
	 	
		public final static int  view_dimen_1603 =  2130903905;
	 	
		public final static int  view_dimen_1604 =  2130903906;
	 	
		public final static int  view_dimen_1605 =  2130903907;
	 	
		public final static int  view_dimen_1606 =  2130903908;
	 	
		public final static int  view_dimen_1607 =  2130903909;
	 	
		public final static int  view_dimen_1608 =  2130903910;
	 	
		public final static int  view_dimen_1609 =  2130903911;
	 	
		public final static int  view_dimen_161 =  2130903912;
	 	
		public final static int  view_dimen_1610 =  2130903913;
	 	
		public final static int  view_dimen_1611 =  2130903914;
	 	
		public final static int  view_dimen_1612 =  2130903915;
	 	
		public final static int  view_dimen_1613 =  2130903916;
	 	
		public final static int  view_dimen_1614 =  2130903917;
	 	
		public final static int  view_dimen_1615 =  2130903918;
	 	
		public final static int  view_dimen_1616 =  2130903919;
	 	
		public final static int  view_dimen_1617 =  2130903920;
	 	
		public final static int  view_dimen_1618 =  2130903921;
	 	
		public final static int  view_dimen_1619 =  2130903922;
	 	
		public final static int  view_dimen_162 =  2130903923;
	 	
		public final static int  view_dimen_1620 =  2130903924;
	 	
		public final static int  view_dimen_1621 =  2130903925;
	 	
		public final static int  view_dimen_1622 =  2130903926;
	 	
		public final static int  view_dimen_1623 =  2130903927;
	 	
		public final static int  view_dimen_1624 =  2130903928;
	 	
		public final static int  view_dimen_1625 =  2130903929;
	 	
		public final static int  view_dimen_1626 =  2130903930;
	 	
		public final static int  view_dimen_1627 =  2130903931;
	 	
		public final static int  view_dimen_1628 =  2130903932;
	 	
		public final static int  view_dimen_1629 =  2130903933;
	 	
		public final static int  view_dimen_163 =  2130903934;
	 	
		public final static int  view_dimen_1630 =  2130903935;
	 	
		public final static int  view_dimen_1631 =  2130903936;
	 	
		public final static int  view_dimen_1632 =  2130903937;
	 	
		public final static int  view_dimen_1633 =  2130903938;
	 	
		public final static int  view_dimen_1634 =  2130903939;
	 	
		public final static int  view_dimen_1635 =  2130903940;
	 	
		public final static int  view_dimen_1636 =  2130903941;
	 	
		public final static int  view_dimen_1637 =  2130903942;
	 	
		public final static int  view_dimen_1638 =  2130903943;
	 	
		public final static int  view_dimen_1639 =  2130903944;
	 	
		public final static int  view_dimen_164 =  2130903945;
	 	
		public final static int  view_dimen_1640 =  2130903946;
	 	
		public final static int  view_dimen_1641 =  2130903947;
	 	
		public final static int  view_dimen_1642 =  2130903948;
	 	
		public final static int  view_dimen_1643 =  2130903949;
	 	
		public final static int  view_dimen_1644 =  2130903950;
	 	
		public final static int  view_dimen_1645 =  2130903951;
	 	
		public final static int  view_dimen_1646 =  2130903952;
	 	
		public final static int  view_dimen_1647 =  2130903953;
	 	
	
	}

}
