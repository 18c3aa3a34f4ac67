/*
 * Orders FileEntry items for sortFiles type 2. Directories come before plain files, directories
 * rise by totalSize and plain files rise by fileSize, so two folders of 20 and 10 sort as 10, 20.
 */
package com.zenbevo.apkclear;

import com.zenbevo.apkclear.model.FileEntry;

import java.util.Comparator;

class AscendingFileComparator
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
        return 1;
      if (entry1.totalSize < entry2.totalSize)
        return -1;
    }
    else if ((!entry1.file.isDirectory()) && (entry2.file.isDirectory()))
    {
      return 1;
    }
    if ((entry1.file.isDirectory()) && (!entry2.file.isDirectory()))
      return -1;
    if ((!entry1.file.isDirectory()) && (!entry1.file.isDirectory()))
    {
      if (entry1.fileSize > entry2.fileSize)
        return 1;
      if (entry1.fileSize < entry2.fileSize)
        return -1;
    }
    // Entries of the same kind and equal size compare as 0, so Collections.sort, being stable,
    // keeps them in their existing order.
    return 0;
  }
}
