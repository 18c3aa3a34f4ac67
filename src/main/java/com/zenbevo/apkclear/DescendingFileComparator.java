/*
 * Orders FileEntry items for sortFiles type 1. Directories still come before plain files, but
 * directories fall by totalSize and plain files by fileSize, so two folders of 10 and 20 sort as
 * 20, 10.
 */
package com.zenbevo.apkclear;

import com.zenbevo.apkclear.model.FileEntry;

import java.util.Comparator;

class DescendingFileComparator
  implements Comparator
{
  @Override
  public int compare(Object object1, Object object2)
  {
    return compareFiles((FileEntry)object1, (FileEntry)object2);
  }

  public int compareFiles(FileEntry entry1, FileEntry entry2)
  {
    if ((entry1.file.isDirectory()) && (entry2.file.isDirectory()))
    {
      if (entry1.totalSize > entry2.totalSize)
        return -1;
      if (entry1.totalSize < entry2.totalSize)
        return 1;
    }
    else if ((!entry1.file.isDirectory()) && (entry2.file.isDirectory()))
    {
      // A directory leads a plain file here as well; only the order within each kind is reversed.
      return 1;
    }
    if ((entry1.file.isDirectory()) && (!entry2.file.isDirectory()))
      return -1;
    if ((!entry1.file.isDirectory()) && (!entry1.file.isDirectory()))
    {
      if (entry1.fileSize > entry2.fileSize)
        return -1;
      if (entry1.fileSize < entry2.fileSize)
        return 1;
    }
    return 0;
  }
}
