/*
 * open unzips the epub into folder, reaches the package file through the first rootfile in
 * META-INF/container.xml and takes the first dc:title. Each itemref naming a known manifest id
 * adds a spine link resolved beside the package file. If the last NCX item's file exists, navMap
 * fills toc recursively; otherwise each spine href becomes one entry.
 */
package com.ralrivan.engquiz.ui.reading.folioreader.util;

import com.ralrivan.engquiz.ui.reading.folioreader.model.Link;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import app.util.AppUtils;
import reading.tabs.folio.model.ChapterTreeNode;

/**
 * An epub (a zip) of the project's small reader: unpacked into a folder, then read through
 * META-INF/container.xml to its package file, whose spine gives the reading order and whose
 * toc.ncx, when present, the contents list.
 */
public class EpubBook {
    public String title = "";
    public final List<Link> spine = new ArrayList<>();
    public final ArrayList<ChapterTreeNode> toc = new ArrayList<>();

    public static EpubBook open(String epubPath, File folder) throws Exception {
        folder.mkdirs();
        AppUtils.unzip(epubPath, folder.getPath());
        Element rootfile = (Element) parse(new File(folder, "META-INF/container.xml")).getElementsByTagName("rootfile").item(0);
        File opf = new File(folder, rootfile.getAttribute("full-path"));
        Document pkg = parse(opf);
        EpubBook book = new EpubBook();
        NodeList titles = pkg.getElementsByTagName("dc:title");
        if (titles.getLength() > 0) {
            book.title = titles.item(0).getTextContent().trim();
        }
        Map<String, String> hrefs = new HashMap<>();
        String ncx = null;
        NodeList items = pkg.getElementsByTagName("item");
        for (int i = 0; i < items.getLength(); i++) {
            Element item = (Element) items.item(i);
            hrefs.put(item.getAttribute("id"), item.getAttribute("href"));
            if ("application/x-dtbncx+xml".equals(item.getAttribute("media-type"))) {
                ncx = item.getAttribute("href");
            }
        }
        NodeList refs = pkg.getElementsByTagName("itemref");
        for (int i = 0; i < refs.getLength(); i++) {
            String href = hrefs.get(((Element) refs.item(i)).getAttribute("idref"));
            if (href != null) {
                book.spine.add(new Link(href, "file://" + new File(opf.getParentFile(), href).getPath()));
            }
        }
        if (ncx != null && new File(opf.getParentFile(), ncx).exists()) {
            Element navMap = (Element) parse(new File(opf.getParentFile(), ncx)).getElementsByTagName("navMap").item(0);
            readNavPoints(navMap, book.toc);
        } else {
            for (Link link : book.spine) {
                book.toc.add(new ChapterTreeNode(link.href, link.href));
            }
        }
        return book;
    }

    private static void readNavPoints(Element parent, ArrayList<ChapterTreeNode> into) {
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element && "navPoint".equals(child.getNodeName())) {
                Element point = (Element) child;
                String label = point.getElementsByTagName("text").item(0).getTextContent().trim();
                String src = ((Element) point.getElementsByTagName("content").item(0)).getAttribute("src");
                ChapterTreeNode node = new ChapterTreeNode(label, src);
                readNavPoints(point, node.children);
                into.add(node);
            }
        }
    }

    private static Document parse(File file) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
    }
}
